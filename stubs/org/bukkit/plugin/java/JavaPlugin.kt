// Bukkit stand-in: the base class of a plugin.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Server
import org.bukkit.command.PluginCommand
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.plugin.PluginDescriptionFile
import org.yaml.snakeyaml.Yaml

open class JavaPlugin {
  val description = PluginDescriptionFile()
  val server = Server()
  private val commands = description.commands.orEmpty().keys.associateWith { PluginCommand() }
  private val configFile = File("plugins/${description.name}/config.yml")
  /**
   * A missing file throws here; Bukkit's getConfig falls back to the jar's defaults.
   */
  val config by lazy { FileConfiguration(Yaml().load(configFile.readText())) }
  open fun onEnable() {}
  fun getCommand(name: String) = commands[name]
  fun saveDefaultConfig() {
    if (configFile.exists()) return
    configFile.parentFile.mkdirs()
    configFile.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
  }
}
