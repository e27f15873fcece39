/*
 * Empty lifecycle hooks used on a dedicated server; ClientProxy overrides them for the client.
 */
package muka2533.mods.asphaltmod;

public class CommonProxy {

    public void preInit() {
    }

    public void init() {
    }

    public void postInit() {
    }
}
