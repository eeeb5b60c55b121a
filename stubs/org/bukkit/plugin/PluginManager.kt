// Bukkit stand-in: the plugin manager and plugin.yml.
package org.bukkit.plugin

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class PluginManager {
  private val listeners = mutableListOf<Listener>()
  /**
   * The plugin is ignored here; Bukkit throws if it is not enabled.
   */
  fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
  fun callEvent(event: Any) = listeners.forEach { listener ->
    listener.javaClass.methods
      .filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes.contentEquals(arrayOf(event.javaClass)) }
      .forEach { it.invoke(listener, event) }
  }
}
class PluginDescriptionFile {
  private val map: Map<String, Any> = Yaml().load(javaClass.getResourceAsStream("/plugin.yml"))
  val name = map["name"] as String
  val main = map["main"] as String
  val fullName = "$name v${map["version"]}"
  val commands = map["commands"] as Map<*, *>?
}
