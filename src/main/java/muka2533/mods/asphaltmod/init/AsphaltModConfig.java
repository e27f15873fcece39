/*
 * Loads the mod's settings from the configuration file Forge suggests for it, and first warns when
 * that file was written by a 1.x release of the mod. loadConfig must run first because it creates
 * cfg. It then sets up the General category and calls syncConfig, which reads each setting into a
 * public static field and saves the file. The field initializers serve as defaults, because
 * syncConfig passes each field's current value as the default for its key.
 */
package muka2533.mods.asphaltmod.init;

import java.awt.Color;
import java.awt.GraphicsEnvironment;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class AsphaltModConfig {

	public static Configuration cfg;

	public static final String GENERAL = "General";

	public static boolean isGeneratorEnabled = true;
	public static int slopeEditorLength = 10;
	public static float sidewalkEditerInterval = 0.1f;
	public static int flexibleLineEditerLength = 10;
	public static int doubleMaterialBlockEditerLength = 10;

	public static void loadConfig(FMLPreInitializationEvent event) {
		cfg = new Configuration(event.getSuggestedConfigurationFile(), "2.3.0", true);
		{
			// getLoadedConfigVersion is the version stored in the file that was read. For a new
			// file it is null and prints as "null", so the check below tests for null before
			// calling startsWith.
			System.out.println("Your previous AsphaltMod is ver." + cfg.getLoadedConfigVersion());
			if(cfg.getLoadedConfigVersion() != null && cfg.getLoadedConfigVersion().startsWith("1.")) {
				System.out.println("Your previous AsphaltMod is ver." + cfg.getLoadedConfigVersion());
				System.out.println("AsphaltMod V1 and V2 are not compatible.");
				String lafClassName = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

				// The Windows look-and-feel class is not present on every Java runtime. If setting
				// it fails, the stack trace is printed and the dialog still opens in the default
				// look.
				try {
					// GUIのスタイルを設定します。
					UIManager.setLookAndFeel(lafClassName);

				} catch (Exception e) {
					e.printStackTrace();
				}
				JLabel label = new JLabel("<html>AsphaltMod の Ver.1.x.x と Ver.2.x.x は互換性がありません。<br>"
						+ "Ver.1.x.x で作成したセーブデータを Ver.2.x.x で読み込むと、データが消失するのでご注意ください。<br><br>"
						+ "AsphaltMod Ver.1.x.x and Ver.2.x.x are not compatible. <br>"
						+ " Please note that if you save data created in Ver.1.x.x with Ver.2.x.x, the data will be lost.</html>");
				label.setForeground(Color.RED);
				// This dialog is modal, so loading waits here until the player closes it. Without a
				// display, as on a dedicated server, only the lines printed above warn.
				if(!GraphicsEnvironment.isHeadless()) {
					JOptionPane.showMessageDialog(null, label, "AsphaltMod", JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		initConfig();
		syncConfig();
	}

	private static void initConfig() {
		cfg.addCustomCategoryComment(GENERAL, "A Setting of Asphalt Mod.");
		cfg.setCategoryLanguageKey(GENERAL, "config.aluminium.category.general");
	}

	public static void syncConfig() {
		isGeneratorEnabled = cfg.getBoolean(
				"enabledGenerator", GENERAL, isGeneratorEnabled,
				"Oil Ore will be generated when this setting is true.",
				"config.property.enabledGenerator"
				);
		// The file key is spelled "slopeEditerLength", unlike the field. Changing any key string
		// would make existing files lose their stored value, and the setting would fall back to
		// the default. The allowed range here is 0 to 100, and for the float below it is 0.01 to
		// 1.
		slopeEditorLength = cfg.getInt(
				"slopeEditerLength", GENERAL, slopeEditorLength, 0, 100,
				"The number of Slope Editor in Creative Tabs.");
		sidewalkEditerInterval = cfg.getFloat(
				"sidewalkEditerInterval", GENERAL, sidewalkEditerInterval, 0.01f, 1,
				"The Interval of Sidewalk Editer in Creative Tabs.");
		flexibleLineEditerLength = cfg.getInt(
				"flexibleLineEditerLength", GENERAL, flexibleLineEditerLength, 0, 100,
				"The number of Flexible Line Editor in Creative Tabs."
				);
		doubleMaterialBlockEditerLength = cfg.getInt(
				"doubleMaterialBlockEditerLength", GENERAL, doubleMaterialBlockEditerLength, 0, 100,
				"The number of Double Material Block Editor in Creative Tabs."
				);
		// Saving writes every key read above, so a new or older file gains each missing setting
		// with its default and comment.
		cfg.save();
	}
}
