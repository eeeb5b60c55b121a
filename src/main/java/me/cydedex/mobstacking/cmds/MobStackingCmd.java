/*
 * Replies to the command, whatever its arguments, with the plugin's full name in green via the &
 * color code, and returns true so it counts as handled.
 */
package me.cydedex.mobstacking.cmds;

import me.cydedex.mobstacking.MobStacking;
import me.cydedex.mobstacking.utils.Chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MobStackingCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        sender.sendMessage(Chat.color("&a" + MobStacking.getInstance().getDescription().getFullName()));
        return true;
    }
}
