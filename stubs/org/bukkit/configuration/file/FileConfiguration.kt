// Bukkit stand-in: a config file's values.
package org.bukkit.configuration.file

class FileConfiguration(private val map: Map<String, Any>) {
  fun getString(path: String) = map[path]?.toString()
  /**
   * A non-number value throws here; Bukkit returns 0.
   */
  fun getInt(path: String) = (map[path] as Number?)?.toInt() ?: 0
  fun getStringList(path: String) = (map[path] as List<*>?).orEmpty().map { "$it" }
}
