// Bukkit stand-in: commands, their executors and senders.
package org.bukkit.command

open class Command
class PluginCommand : Command() {
  var executor: CommandExecutor? = null
  /**
   * An unset executor throws here; Bukkit falls back to the plugin.
   */
  fun execute(sender: CommandSender, label: String, args: Array<String>) = executor!!.onCommand(sender, this, label, args)
}
fun interface CommandExecutor {
  fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}
fun interface CommandSender {
  fun sendMessage(message: String)
}
