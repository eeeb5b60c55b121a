// Bukkit stand-in: metadata values.
package org.bukkit.metadata

import org.bukkit.plugin.java.JavaPlugin

interface MetadataValue {
  fun asInt(): Int
}
/**
 * The plugin is dropped here; Bukkit keeps it.
 */
class FixedMetadataValue(plugin: JavaPlugin, private val value: Int) : MetadataValue {
  override fun asInt() = value
}
