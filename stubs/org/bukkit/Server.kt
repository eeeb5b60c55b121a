// Bukkit stand-in: the world, the server and its console.
package org.bukkit

import org.bukkit.entity.*
import org.bukkit.event.entity.*
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.*
import org.bukkit.plugin.java.JavaPlugin

class Location(val world: World) {
  /**
   * Gives the world itself, unlike Bukkit, where each location has its own chunk, so every
   * location here shares one chunk.
   */
  val chunk get() = world
  fun clone() = Location(world)
}
class World {
  val entities = mutableListOf<Entity>()
  fun dropItemNaturally(location: Location, item: ItemStack) = println("Dropped $item")
  /**
   * Always makes an experience orb whatever the type, unlike Bukkit, which spawns the given type.
   */
  fun spawnEntity(location: Location, type: EntityType) = ExperienceOrb(location).also { entities += it }
}
class Server {
  val pluginManager = PluginManager()
}
fun main() {
  val plugin = Class.forName(PluginDescriptionFile().main).getConstructor().newInstance() as JavaPlugin
  plugin.onEnable()
  val world = World()
  val events = plugin.server.pluginManager
  System.`in`.bufferedReader().forEachLine { line ->
    val words = line.trim().split(" ")
    when (words[0]) {
      "spawn" -> {
        val entity = LivingEntity(Location(world), EntityType.valueOf(words[1]))
        events.callEvent(CreatureSpawnEvent(entity, CreatureSpawnEvent.SpawnReason.valueOf(words[2])))
        if (!entity.isDead) world.entities += entity
      }
      "kill" -> {
        val entity = world.entities[words[1].toInt()] as LivingEntity
        entity.health = 0.0
        with(EntityDeathEvent(entity, mutableListOf(ItemStack("BONE")), 5)) {
          events.callEvent(this)
          drops.forEach { world.dropItemNaturally(entity.location, it) }
          if (droppedExp > 0) world.spawnEntity(entity.location, EntityType.EXPERIENCE_ORB).experience = droppedExp
        }
        // As the servers of the time did, a creature healed in its death event lives on.
        if (entity.health <= 0) entity.remove()
      }
      else -> plugin.getCommand(words[0])?.execute({ println(it) }, words[0], words.drop(1).toTypedArray())
    }
    println(world.entities)
  }
}
