// Bukkit stand-in: entities.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.metadata.MetadataValue

enum class EntityType { ZOMBIE, SKELETON, CAVE_SPIDER, WITHER, EXPERIENCE_ORB }
open class Entity(val location: Location, val type: EntityType) {
  private val metadata = mutableMapOf<String, MetadataValue>()
  var customName: String? = null
  var isCustomNameVisible = false
  var isDead = false
  fun hasMetadata(key: String) = key in metadata
  fun getMetadata(key: String) = listOfNotNull(metadata[key])
  fun setMetadata(key: String, value: MetadataValue) { metadata[key] = value }
  fun remove() {
    isDead = true
    location.world.entities -= this
  }
  override fun toString() = "$type $customName"
}
class LivingEntity(location: Location, type: EntityType) : Entity(location, type) {
  /**
   * Any value is accepted here, unlike Bukkit, which throws outside 0 to max health.
   */
  var health = 20.0
  val maxHealth = 20.0
}
class ExperienceOrb(location: Location) : Entity(location, EntityType.EXPERIENCE_ORB) {
  var experience = 0
  override fun toString() = "$type $experience"
}
