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
  private val commands = mutableMapOf<String, PluginCommand>()
  private val configFile = File("plugins/${description.name}/config.yml")
  val config by lazy { FileConfiguration(configFile.reader().use { Yaml().load(it) }) }
  open fun onEnable() {}
  fun getCommand(name: String) = if (description.commands?.containsKey(name) == true) commands.getOrPut(name) { PluginCommand() } else null
  fun saveDefaultConfig() {
    if (configFile.exists()) return
    configFile.parentFile.mkdirs()
    javaClass.getResourceAsStream("/config.yml")!!.use { configFile.outputStream().use(it::copyTo) }
  }
}
