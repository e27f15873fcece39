/*
 * Reloads sign packs on the client when the reload key binding fires during a key input event,
 * resetting SignPackHandler and then loading it again, and printing any IOException instead of
 * passing it on.
 */
package muka2533.mods.asphaltmod.handler;

import java.io.IOException;

import muka2533.mods.asphaltmod.ClientProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ClientEventHandler {
	@SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void KeyHandlingEvent(InputEvent.KeyInputEvent event) {

		if (ClientProxy.keyReloadRSPack.func_151468_f()) { //押したキーと登録した再読込キーが一緒ならば

			try{
				// Reset runs before load; texture stitching in RegistryHandler calls only load,
				// without a reset.
				SignPackHandler.INSTANCE.reset();

				SignPackHandler.INSTANCE.load();

			}catch (IOException e) {
				e.printStackTrace();
			}

		}



	}
}
