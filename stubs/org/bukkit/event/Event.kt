// Bukkit stand-in: the marks of a listener and its handlers.
package org.bukkit.event

annotation class EventHandler
interface Listener
