// Bukkit stand-in: the spawn and death events.
package org.bukkit.event.entity

import org.bukkit.entity.LivingEntity
import org.bukkit.inventory.ItemStack

/**
 * Not cancellable, unlike Bukkit's CreatureSpawnEvent.
 */
class CreatureSpawnEvent(val entity: LivingEntity, val spawnReason: SpawnReason) {
  enum class SpawnReason { NATURAL, SPAWNER, SPAWNER_EGG, COMMAND }
}
class EntityDeathEvent(val entity: LivingEntity, val drops: MutableList<ItemStack>, var droppedExp: Int)
