/*
 * Plugin entry point: on enable it stores itself for static access, writes the default config if
 * absent, binds the mobstacking command and registers the spawn and death listener.
 */
package me.cydedex.mobstacking;

import me.cydedex.mobstacking.cmds.MobStackingCmd;
import me.cydedex.mobstacking.listeners.EntitySpawnListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MobStacking extends JavaPlugin {

    private static MobStacking instance;

    @Override
    public void onEnable() {
        // This must come before registerListeners, since the listener reads the config through
        // getInstance when it is built.
        instance = this;
        this.saveDefaultConfig();
        registerCommands();
        registerListeners();
    }

    public void registerCommands() {
        this.getCommand("mobstacking").setExecutor(new MobStackingCmd());
    }

    public void registerListeners() {
        PluginManager pluginManager = this.getServer().getPluginManager();

        pluginManager.registerEvents(new EntitySpawnListener(), this);
    }

    public static MobStacking getInstance() {
        return instance;
    }


}
