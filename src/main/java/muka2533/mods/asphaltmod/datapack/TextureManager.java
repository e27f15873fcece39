/*
 * Keeps one id-keyed table of texture entries per TexturePropType and fills it from JSON files
 * inside addon zips plus a fixed set of built-in road signs. load must run before init or
 * registerTextureProp, because load creates the per-type maps and registering into a type with no
 * map throws. Entries registered after load replace zip entries that have the same id. Readers use
 * getTextureList for an id-sorted copy or getTextureMap for the live map.
 */
package muka2533.mods.asphaltmod.datapack;

import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import net.minecraft.client.Minecraft;

public final class TextureManager {


	public static final TextureManager INSTANCE = new TextureManager();

	/**
	 * Filled only by load, which puts a fresh map for each type whose useJson is true; other types
	 * get no entry, so lookups for them return null.
	 */
	private final Map<TexturePropType, Map<String, TextureProp>> textureMapList = new HashMap();

	/**
	 * Built-in signs, assigned by init and also reachable through the RoadSign map under their
	 * ids.
	 */
	public static RoadSignProp rsNoCarEntry;
	public static RoadSignProp rsRoadClosed;
	public static RoadSignProp rsStopLine;
	public static RoadSignProp rsWalkerOnly;
	public static RoadSignProp rsCarOnly;
	public static RoadSignProp rsBikeOnly;
	public static RoadSignProp rsCanRunSideBySide;

	
	/**
	 * Calling load again replaces each type's map, dropping anything registered earlier. An
	 * archive that fails to open throws out of this method, so later archives and types are not
	 * read.
	 */
	public void load() throws ZipException, IOException {

		// Addons are the files in mods/asphaltmod beneath the path held by field_71412_D.
		File modsDir = new File(Minecraft.func_71410_x().field_71412_D.getAbsolutePath(), "mods");
		File modDir = new File(modsDir, "asphaltmod");
		File[] addons = modDir.listFiles();

		for (int i = 0; i < TexturePropType.values().length; i ++) {

			TexturePropType tpt = TexturePropType.values()[i];
			if (!tpt.useJson) {
				continue;
			}
			Map<String, TextureProp> map = new HashMap<String, TextureProp>();
			textureMapList.put(tpt, map);

			// the addon directory may not exist
			for (int j = 0; addons != null && j < addons.length; j ++) {

				if (addons[j].isFile() && addons[j].getName().endsWith(".zip")) {
					try (ZipFile addonZip = new ZipFile(addons[j])) {
						Enumeration<? extends ZipEntry> enu = addonZip.entries();
						List<String> fileNames = new ArrayList<String>();

						while(enu.hasMoreElements()) {
							ZipEntry zipentry = enu.nextElement();
							if (zipentry.isDirectory()) continue;
							// Only the name after the last slash is matched, e.g.
							// "signs/my_roadsign_a.json" gives "my_roadsign_a.json", which
							// contains "roadsign" and is parsed as a RoadSign entry.
							String fileName = zipentry.getName().substring(zipentry.getName().lastIndexOf("/") + 1);
							if (zipentry.getName().endsWith(".json")) {
								if (fileName.indexOf(tpt.toString().toLowerCase()) != -1) {
									// The buffer is sized from the entry's declared uncompressed
									// size, and readFully fills exactly that many bytes.
									int length = (int) zipentry.getSize();
									byte[] content = new byte[length];
									InputStream is = addonZip.getInputStream(zipentry);
									new DataInputStream(is).readFully(content);
									String text = new String(content);
									Gson gson = new Gson();
									// Gson builds an instance of the type's class, here
									// RoadSignProp; a null result, as from an empty file, is
									// skipped, and a later file with the same id replaces an
									// earlier one.
									TextureProp textureProp = gson.fromJson(text, tpt.type);
									if (textureProp != null) {
										map.put(textureProp.id, textureProp);

									}

								}

							}

						}
					}
				}

			}
		}
	}

	/**
	 * Each register call overwrites any zip entry already stored under the same id.
	 */
	public void init() {

        this.rsNoCarEntry = new RoadSignProp("NoCarEntry", "rs_nocarentry", "circle");
        this.rsRoadClosed = new RoadSignProp("RoadClosed", "rs_roadclosed", "circle");
        this.rsStopLine = new RoadSignProp("StopLine", "rs_stopline", "square");
        this.rsWalkerOnly = new RoadSignProp("WalkerOnly", "rs_walkeronly", "circle");
        this.rsCarOnly = new RoadSignProp("CarOnly", "rs_caronly", "circle");
        this.rsBikeOnly = new RoadSignProp("BikeOnly", "rs_bikeonly", "circle");
        this.rsCanRunSideBySide = new RoadSignProp("CanRunSideBySide", "rs_canrunsidebyside", "square");

        registerTextureProp(TexturePropType.RoadSign, rsNoCarEntry);
        registerTextureProp(TexturePropType.RoadSign, rsRoadClosed);
        registerTextureProp(TexturePropType.RoadSign, rsStopLine);
        registerTextureProp(TexturePropType.RoadSign, rsWalkerOnly);
        registerTextureProp(TexturePropType.RoadSign, rsCarOnly);
        registerTextureProp(TexturePropType.RoadSign, rsBikeOnly);
        registerTextureProp(TexturePropType.RoadSign, rsCanRunSideBySide);
	}

	public void registerTextureProp(TexturePropType tpt, TextureProp tp) {
		Map<String, TextureProp> map = textureMapList.get(tpt);
		map.put(tp.id, tp);
	}

	/**
	 * Returns a new list on each call, sorted by String.compareTo on id, so the order is
	 * case-sensitive, e.g. rs_bikeonly before rs_caronly.
	 */
	public List<TextureProp> getTextureList(TexturePropType type) {
		List<TextureProp> list = new ArrayList<TextureProp>();
		for (TextureProp prop : textureMapList.get(type).values()) {
			list.add(prop);
		}

		//idでソート
		Collections.sort(list, new Comparator(){
			@Override
			public int compare(Object o1, Object o2) {
				return ((TextureProp)o1).id.compareTo(((TextureProp)o2).id);
			}
		});
		return list;
	}

	/**
	 * Returns the live map, so changes made through it alter the manager's contents.
	 */
	public Map<String, TextureProp> getTextureMap(TexturePropType type) {
		return textureMapList.get(type);
	}

	/**
	 * Yields ids in the same sorted order as getTextureList, rebuilding that list on each loop
	 * step.
	 */
	public List<String> getIdList(TexturePropType type) {
		//テクスチャのidのみ取得
		List<String> dataID = new ArrayList<String>();
		for (int i = 0; i < INSTANCE.getTextureList(TexturePropType.RoadSign).size(); i ++) {
			dataID.add(INSTANCE.getTextureList(TexturePropType.RoadSign).get(i).id);
		}
		return dataID;
	}
	

	public static enum TexturePropType {
		RoadSign(RoadSignProp.class, true);

		/**
		 * The class that Gson instantiates from the JSON; useJson decides whether load makes a map
		 * for this type and scans archives for it.
		 */
		public final Class<? extends TextureProp> type;
		public final boolean useJson;
		
		TexturePropType(Class<? extends TextureProp> clazz, boolean useJson) {
			this.type = clazz;
			this.useJson = useJson;
		}
	}
}
