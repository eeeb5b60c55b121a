/*
 * Turns & color and format codes into the section-sign codes Minecraft chat reads.
 */
package me.cydedex.mobstacking.utils;

public class Chat {

    public static String color(String message) {
        return message.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }
}
