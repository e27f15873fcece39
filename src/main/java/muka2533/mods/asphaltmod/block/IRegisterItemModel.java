/*
 * Callback through which a block registers the inventory models of its item.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.item.Item;

public interface IRegisterItemModel {

    void onRegisterItemModels(Item item);
}
