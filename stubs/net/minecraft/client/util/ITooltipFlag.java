// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        /**
         * The real enum also has ADVANCED, and the interface has isAdvanced.
         */
        NORMAL(false);

        TooltipFlags(boolean advanced) {
        }
    }
}
