// Bukkit stand-in: an item.
package org.bukkit.inventory

data class ItemStack(val type: String)
