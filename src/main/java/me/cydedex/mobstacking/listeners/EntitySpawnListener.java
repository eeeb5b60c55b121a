/*
 * Merges each newly spawned mob into a mob of the same type in its chunk, counting merges in
 * "stacked" metadata and showing the count in the custom name. When a stacked mob with a non-zero
 * count dies, the count drops by one, its health is refilled, and its items and experience are
 * placed by hand.
 */
package me.cydedex.mobstacking.listeners;

import java.util.List;

import me.cydedex.mobstacking.MobStacking;
import me.cydedex.mobstacking.utils.Chat;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class EntitySpawnListener implements Listener {

    /**
     * Fetched once when the listener is built, so the plugin instance must already be set.
     */
    private FileConfiguration config = MobStacking.getInstance().getConfig();


    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        Entity entity = e.getEntity();
        Location location = entity.getLocation();

        // Both lists are matched exactly against enum names, so entries must read like ZOMBIE or
        // NATURAL.
        if (config.getStringList("blacklisted-mobs").contains(entity.getType().name())) return;
        if (!config.getStringList("accepted-spawnreasons").contains(e.getSpawnReason().name())) return;

        int stackCap = config.getInt("max-stack-size") + 1; //The Original mob will be one.

        // Merges into the first same-type mob with room; if none has room, the new mob stays.
        for (Entity cEntity : location.getChunk().getEntities()) {
            if (entity.getType() == cEntity.getType()) {
                // Example with max-stack-size 5: stackCap is 6, so a stored count of 4 gives
                // amount 5 and is saved, while a stored 5 gives 6, fails the check, and the loop
                // moves on.
                int amount = 1;

                if (cEntity.hasMetadata("stacked"))
                    amount += cEntity.getMetadata("stacked").get(0).asInt();

                if (amount < stackCap) {
                    cEntity.setMetadata("stacked", new FixedMetadataValue(MobStacking.getInstance(), amount));
                    // The placeholder gets the type name without underscores, e.g. CAVE_SPIDER
                    // shows as CAVESPIDER.
                    cEntity.setCustomName(Chat.color(config.getString("entity-name")
                            .replace("{ENTITY_NAME}", cEntity.getType().name().replace("_", ""))
                            .replace("{AMOUNT}", String.valueOf(amount))));
                    cEntity.setCustomNameVisible(true);
                    entity.remove();
                    return;
                }
            }
        }
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {
        if (e.getEntity() == null || !(e.getEntity() instanceof LivingEntity)) return;

        LivingEntity entity = e.getEntity();
        Location location = entity.getLocation().clone();

        List<ItemStack> drops = e.getDrops();
        int xp = e.getDroppedExp();

        if (entity.hasMetadata("stacked")) {

            int amountStacked = entity.getMetadata("stacked").get(0).asInt();

            // Only a stored count above 0 keeps the mob. Example: 3 becomes 2, while 0 lets it die
            // normally.
            if (amountStacked != 0) {
                amountStacked = amountStacked-1;

                entity.setMetadata("stacked", new FixedMetadataValue(MobStacking.getInstance(), amountStacked));
                entity.setCustomName(Chat.color(config.getString("entity-name")
                        .replace("{ENTITY_NAME}", entity.getType().name().replace("_", ""))
                        .replace("{AMOUNT}", String.valueOf(amountStacked))));
                entity.setCustomNameVisible(true);
                entity.setHealth(entity.getMaxHealth());
                // The drops and experience are spawned at the death spot, then cleared from the
                // event so they do not drop twice.
                drops.forEach(item -> location.getWorld().dropItemNaturally(location, item));
                spawnExp(location, xp);
                drops.clear();
                e.setDroppedExp(0);
            }

        }
    }

    /**
     * Spawns a single orb carrying the whole amount, even when the amount is zero.
     */
    private void spawnExp(Location location, int amount) {
        ExperienceOrb exp = (ExperienceOrb) location.getWorld().spawnEntity(location, EntityType.EXPERIENCE_ORB);
        exp.setExperience(amount);
    }
}
