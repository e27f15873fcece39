/*
 * Scans the roadsign folder under field_71412_D's mods/asphaltmod for loose images and zip
 * archives. Each image whose name passes the shape&ID&name checks becomes a SignInfo with a
 * registered DynamicTexture, stored by ID in one map held by the INSTANCE singleton. Problems are
 * gathered as messages in Japanese or English. If there are any, load opens a Swing window listing
 * them; otherwise it sends a count through field_71439_g when that is set. load only adds or
 * overwrites entries, so entries from an earlier load stay until reset releases their textures and
 * empties the map.
 */
package muka2533.mods.asphaltmod.handler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import muka2533.mods.asphaltmod.util.AsphaltModLogger;
import muka2533.mods.asphaltmod.util.SignInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;

public class SignPackHandler {
	
	public static final SignPackHandler INSTANCE = new SignPackHandler();
	
	/**
	 * Keyed by sign ID, so a later image with the same ID, whether from a zip or a loose file,
	 * replaces the earlier entry through put or putAll.
	 */
	private final Map<String, SignInfo> signInfoMap= new HashMap<String, SignInfo>();

	public void reset() {
		// Each load registers new textures, so the old ones are deleted with their signs.
		for(SignInfo signInfo : signInfoMap.values()) {
			// func_147645_c gets each stored ResourceLocation before the map is cleared, because
			// clearing first would leave nothing to iterate.
			Minecraft.func_71410_x().func_110434_K().func_147645_c(signInfo.getTexture());
		}
		signInfoMap.clear();
	}
	
	public void load() throws IOException {
		// Only files directly inside <field_71412_D>/mods/asphaltmod/roadsign are examined, since
		// the isFile test below skips subfolders.
		File modsDir = new File(Minecraft.func_71410_x().field_71412_D.getAbsolutePath(), "mods");
		File modDir = new File(modsDir, "asphaltmod");
		File modRSDir = new File(modDir, "roadsign");
		
		File[] addons = modRSDir.listFiles();
		// Compares the two results with ==, by reference; the result picks the language of every
		// message in load.
		boolean isJapanese = Minecraft.func_71410_x().func_135016_M().func_135041_c() == Minecraft.func_71410_x().func_135016_M().func_191960_a("ja_jp");
		List<String> messages = new ArrayList<String>();
		
		for(int i = 0; i < addons.length; i++) {
			if(addons[i].isFile()) {
				// Zip
				if(addons[i].getName().endsWith(".zip") || addons[i].getName().endsWith(".ZIP")) {
					// Entries collect in a local map first, so a charset attempt that throws can
					// be thrown away without touching signInfoMap.
					Map<String,SignInfo> map = new HashMap<String,SignInfo>();
					// try each charset until the zip reads without error
					String[] charsets = {"UTF-8", "MS932"};
					// Entry names are decoded with each charset in turn; if both attempts throw,
					// map ends empty and nothing from this zip is added.
					for(String charset:charsets) {
						try (ZipFile addonZip = new ZipFile(addons[i], Charset.forName(charset))) {
							for (Enumeration<? extends ZipEntry> enu = addonZip.entries(); enu.hasMoreElements();) {
								ZipEntry zipentry = enu.nextElement();
								if(!zipentry.isDirectory()) {
									// These extension checks are case-sensitive, so an entry named
									// X.PNG is skipped without any message.
									if(zipentry.getName().endsWith(".png") || zipentry.getName().endsWith(".jpg") || 
											zipentry.getName().endsWith(".bmp") || zipentry.getName().endsWith(".gif")) {
										// For an entry 'pack/circle&stop01&Stop.png' this gives
										// 'circle&stop01&Stop', the text between the last '/' and
										// the last '.'. With no '/', lastIndexOf gives -1 and the
										// start becomes 0.
										String name = zipentry.getName().substring(zipentry.getName().lastIndexOf("/")+1, zipentry.getName().lastIndexOf("."));
										// Exactly three parts are needed: 'circle&stop01&Stop'
										// gives circle, stop01 and Stop. An extra '&' gives four
										// parts, and a trailing '&' gives two because split drops
										// trailing empty strings; both lead to the format message.
										String[] infos = name.split("&");
										if(infos.length == 3) {
											String signShape = infos[0]; 
											String signId = infos[1];
											String signName = infos[2];
											// The shape is checked ignoring case but stored as
											// written, so 'Circle' stays 'Circle' in SignInfo.
											if(isShape(signShape)) {
												// The ID must be one or more ASCII letters or
												// digits, so 'stop_01' fails here.
												if(Pattern.matches("^[0-9a-zA-Z]+$", signId)) {
													BufferedImage image = null;
													try {
														// ImageIO.read returns null when no reader handles
														// the data, which leads to the same message as an
														// IOException.
														image = ImageIO.read(addonZip.getInputStream(zipentry));
													}catch(IOException e) {
														// image stays null and the picture is listed below
													}
													if(image != null) {
														// Registers the image under 'rs_' plus the ID; the
														// returned ResourceLocation is what SignInfo keeps
														// and what reset later passes to func_147645_c.
														ResourceLocation resourceLocation = Minecraft.func_71410_x().func_110434_K().func_110578_a("rs_" + signId, new DynamicTexture(image));
														SignInfo signInfo = new SignInfo(signName, signShape, signId);
														signInfo.setTexture(resourceLocation);
														map.put(signId, signInfo);
													}else{
														if(isJapanese) {
															messages.add("標識データ [ " + name + ".png ] の画像を読み込めません。");
														}else{
															messages.add("In sign data [ " + name + ".png ], the picture cannot be read.");
														}
													}
												}else{
													if(isJapanese) {
														messages.add("標識データ [ " + name + ".png ] はIDの指定 [ " + signId + " ] が間違っています。半角英数字で入力してください。");
													}else{
														messages.add("In sign data [ " + name + ".png ], the ID specification [ " + signId + " ] is incorrect. Please enter alphanumeric characters.");
													}
												}
											}else{
												if(isJapanese) {
													messages.add("標識データ [ " + name + ".png ] はモデルの指定 [ " + signShape + " ] が間違っています。circle,triangle,square,none のいずれかを入力してください。");
												}else{
													messages.add("In sign data [ " + name + ".png ], the model specification [ " + signShape + " ] is incorrect. Please enter one of circle, triangle, square, none.");
												}
											}
										}else{
											if(isJapanese) {
												messages.add("標識データ [ " + name + ".png ] はファイル名の形式が間違っています。モデル名&識別用ID&表示名.png の形式にしてください。");
											}else{
												messages.add("In sign data [ " + name + ".png ], wrong file name format. Please use the format of '[model name]&[identification ID]&[display name].png'.");
											}
										}
									}
								}
							}
							// Reached only when the whole entry loop finished without throwing, so
							// no later charset is tried.
							break;
						}catch(Exception e) {
							// Any exception from the pass, not only a decoding one, ends this
							// attempt and discards what it collected.
							AsphaltModLogger.info("Sign pack zip has wrong charset.");
							map.clear();
						}
					}
					// Adds whatever the successful pass collected; after two failed attempts the
					// map is empty and this adds nothing.
					this.signInfoMap.putAll(map);
				}else{
				// Not Zip
					if(addons[i].getName().endsWith(".png") || addons[i].getName().endsWith(".jpg") || 
							addons[i].getName().endsWith(".bmp") || addons[i].getName().endsWith(".gif")) { 
						// A loose file's getName has no '/', so the start index is 0 and the name
						// is the file name without its last extension.
						String name = addons[i].getName().substring(addons[i].getName().lastIndexOf("/")+1, addons[i].getName().lastIndexOf("."));
						String[] infos = name.split("&");
						if(infos.length == 3) {
							String signShape = infos[0]; 
							String signId = infos[1];
							String signName = infos[2];
							if(isShape(signShape)) {
								if(Pattern.matches("^[0-9a-zA-Z]+$", signId)) {
									BufferedImage image = null;
									try {
										// read(File) closes the file; a picture it cannot decode gives null.
										image = ImageIO.read(addons[i]);
									}catch(IOException e) {
										// image stays null and the picture is listed below
									}
									if(image != null) {
										ResourceLocation resourceLocation = Minecraft.func_71410_x().func_110434_K().func_110578_a("rs_" + signId, new DynamicTexture(image));
										SignInfo signInfo = new SignInfo(signName, signShape, signId);
										signInfo.setTexture(resourceLocation);
										// Loose files go straight into signInfoMap, since there is
										// no charset retry to roll back.
										this.signInfoMap.put(signId, signInfo);
									}else{
										if(isJapanese) {
											messages.add("標識データ [ " + name + ".png ] の画像を読み込めません。");
										}else{
											messages.add("In sign data [ " + name + ".png ], the picture cannot be read.");
										}
									}
								}else{
									if(isJapanese) {
										messages.add("標識データ [ " + name + ".png ] はIDの指定 [ " + signId + " ] が間違っています。半角英数字で入力してください。");
									}else{
										messages.add("In sign data [ " + name + ".png ], the ID specification [ " + signId + " ] is incorrect. Please enter alphanumeric characters.");
									}
								}
							}else{
								if(isJapanese) {
									messages.add("標識データ [ " + name + ".png ] はモデルの指定 [ " + signShape + " ] が間違っています。circle,triangle,square,none のいずれかを入力してください。");
								}else{
									messages.add("In sign data [ " + name + ".png ], the model specification [ " + signShape + " ] is incorrect. Please enter one of circle, triangle, square, none.");
								}
							}
						}else{
							if(isJapanese) {
								messages.add("標識データ [ " + name + ".png ] はファイル名の形式が間違っています。モデル名&識別用ID&表示名.png の形式にしてください。");
							}else{
								messages.add("In sign data [ " + name + ".png ], wrong file name format. Please use the format of '[model name]&[identification ID]&[display name].png'.");
							}
						}
					}
				}
			}
		}
		
		// A single message suppresses the success line, even if other signs loaded.
		if(messages.size() != 0) {
			showListMessage(messages.toArray(new String[messages.size()]), modRSDir);
		}else{
			// When field_71439_g is null, a load with no messages reports nothing at all.
			if(Minecraft.func_71410_x().field_71439_g != null) {
				if(isJapanese) {
					// The count covers the whole map, so it includes entries kept from earlier
					// loads when reset was not called first.
					Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(this.getSignInfoList().size() + "個の標識の読み込みが完了しました。"));
				}else{
					Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString("Loading of " + this.getSignInfoList().size() + " sign was completed."));
				}
			}
		}
	}
	
	/**
	 * Builds a 700x500 always-on-top frame: a heading above a scrolling message list, with a row
	 * of three buttons below. folder is the roadsign directory from load, which the open-folder
	 * button hands to Desktop.open.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void showListMessage(String[] messages, File folder) {
		JFrame frame = new JFrame("AsphaltMod");
		frame.setSize(700, 500);
		frame.setLocationRelativeTo(null);
		frame.setAlwaysOnTop(true);
		try {
			// A MalformedURLException is only printed, and the frame keeps its default icon.
			frame.setIconImage(new ImageIcon(new URL("https://modsite.example/download/asphaltmod/img/crafting.png")).getImage());
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		try {
		    // UIManager.setLookAndFeel changes the default for the whole Swing application, not
		    // only this frame. If the class is unavailable, the exception is printed and the
		    // current look stays.
		    UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		    // The frame was created before the switch, so its UI delegates are reapplied here.
		    SwingUtilities.updateComponentTreeUI(frame);
		} catch (Exception e) {
		    e.printStackTrace();
		}
		boolean isJapanese = Minecraft.func_71410_x().func_135016_M().func_135041_c() == Minecraft.func_71410_x().func_135016_M().func_191960_a("ja_jp");

		JList list = new JList( messages );
		list.setForeground(new Color(61,61,61));
		list.setFont(list.getFont().deriveFont(18.0f));
		list.setFixedCellHeight(25);
		JScrollPane scroll = new JScrollPane();
		scroll.getViewport().setView(list);
		// The small preferred size has little effect, because the CENTER slot of BorderLayout
		// stretches the pane to fill the space left.
		scroll.setPreferredSize(new Dimension(200,80));
		
		// The text starts in Japanese and is replaced only when isJapanese is false; each button
		// below follows the same pattern.
		JLabel label = new JLabel("標識パックのエラー（ワールド内にてF10でリロード）");
		if(!isJapanese) {
			label.setText("Errors in sign pack (Press F10 in the world to reload)");
		}
		label.setForeground(new Color(61,61,61));
		label.setFont(label.getFont().deriveFont(18.0f));

		JButton openFolderButton = new JButton("標識フォルダを開く");
		if(!isJapanese) {
			openFolderButton.setText("Open sign folder");
		}
		openFolderButton.setForeground(new Color(61,61,61));
		openFolderButton.setBackground(Color.WHITE);
		openFolderButton.setFont(openFolderButton.getFont().deriveFont(18.0f));
		openFolderButton.setMargin(new Insets(15, 30, 15, 30));
		// The listener captures folder; where Desktop is unsupported the click does nothing, and
		// an IOException is only printed.
		openFolderButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if(Desktop.isDesktopSupported()) {
					try {
						Desktop.getDesktop().open(folder);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		JButton helpButton = new JButton("ヘルプページを開く");
		if(!isJapanese) {
			helpButton.setText("Open help page");
		}
		helpButton.setForeground(new Color(61,61,61));
		helpButton.setBackground(Color.WHITE);
		helpButton.setFont(openFolderButton.getFont().deriveFont(18.0f));
		helpButton.setMargin(new Insets(15, 30, 15, 30));
		helpButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if(Desktop.isDesktopSupported()) {
					Desktop desktop = Desktop.getDesktop();
					try {
						URI uri = new URI("https://modsite.example/download/asphaltmod/signpack.html");
						desktop.browse(uri);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		JButton closeButton = new JButton("閉じる");
		if(!isJapanese) {
			closeButton.setText("Close");
		}
		closeButton.setForeground(new Color(61,61,61));
		closeButton.setBackground(Color.WHITE);
		closeButton.setFont(openFolderButton.getFont().deriveFont(18.0f));
		closeButton.setMargin(new Insets(15, 30, 15, 30));
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// dispose releases only this frame. The title-bar close button uses the JFrame
				// default, which hides it instead.
				frame.dispose();
			}
		});
		
		JPanel panelMain = new JPanel();
		panelMain.setBackground(Color.WHITE);
		// panelMain pads the content with 10-pixel struts on top, left and right; the bottom is
		// left to panelSub, which goes into the content pane's PAGE_END.
		panelMain.setLayout(new BorderLayout(10, 10));
		panelMain.add(Box.createVerticalStrut(10), BorderLayout.NORTH);
		panelMain.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
		panelMain.add(Box.createHorizontalStrut(10), BorderLayout.EAST);
		
		JPanel panelSub = new JPanel();
		panelSub.setBackground(Color.WHITE);
		// The buttons line up left-aligned with 20-pixel gaps and wrap to a new row when the frame
		// is too narrow.
		panelSub.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 20));
		panelSub.add(openFolderButton);
		panelSub.add(helpButton);
		panelSub.add(closeButton);
		
		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setLayout(new BorderLayout(10, 10));
		
		panel.add(label, BorderLayout.PAGE_START);
		panel.add(scroll, BorderLayout.CENTER);

		panelMain.add(panel, BorderLayout.CENTER);
		
		frame.getContentPane().add(panelMain, BorderLayout.CENTER);
		frame.getContentPane().add(panelSub, BorderLayout.PAGE_END);
		
		// A JFrame is not modal, so load returns while the window stays open.
		frame.setVisible(true);
	}
	
	/**
	 * Accepts the four shape words circle, triangle, square and none, ignoring case; any other
	 * text returns false.
	 */
	private boolean isShape(String shape) {
		if(shape.equalsIgnoreCase("circle")) return true;
		if(shape.equalsIgnoreCase("triangle")) return true;
		if(shape.equalsIgnoreCase("square")) return true;
		if(shape.equalsIgnoreCase("none")) return true;
		return false;
	}

	/**
	 * Returns a new ArrayList of the current values in HashMap order, so adding to or removing
	 * from it leaves the handler's map unchanged.
	 */
	public List<SignInfo> getSignInfoList() {
		return new ArrayList<SignInfo>(this.signInfoMap.values());
	}

	/**
	 * Returns the live map itself, so callers see later loads and resets and can change its
	 * contents.
	 */
	public Map<String, SignInfo> getSignInfoMap() {
		return signInfoMap;
	}
	
	
}
