/*
 * Renders a digital signage block whose screen cycles through images fetched from the network.
 * loadScreen downloads a JSON list over HTTPS and decodes each entry's image into screenBf and its
 * link into screenLink. The render method later turns those images into textures kept in screen
 * and empties screenBf. Each frame it advances a timer and draws the screen quad with the texture
 * chosen by getIndex, or a plain white quad while no texture exists, then has the subclass draw
 * the body.
 */
package muka2533.mods.asphaltmod.block.renderer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;

import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignage;
import muka2533.mods.asphaltmod.util.AsphaltModLogger;
import muka2533.mods.asphaltmod.util.SignageScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public abstract class RenderDigitalSignage<T extends TileEntityDigitalSignage> extends TileEntitySpecialRenderer<T>{

	/**
	 * Decoded images waiting to become textures; loadScreen fills this list and the next render
	 * call empties it.
	 */
	public List<BufferedImage> screenBf = new ArrayList<BufferedImage>();
	/**
	 * Texture locations in download order; getIndex picks one, so its result must stay below this
	 * list's size.
	 */
	public List<ResourceLocation> screen = new ArrayList<ResourceLocation>();
	/**
	 * Link for each image added to screenBf, added in the same step so both lists keep the same
	 * order.
	 */
	public List<URI> screenLink = new ArrayList<URI>();
	/**
	 * Zero means the slide timer has not started; the render method sets it on the first frame
	 * that has textures and resets it after each full cycle.
	 */
	public long startTime = 0;
	/**
	 * Time since startTime, counted in steps of 100 ms.
	 */
	public long time = 0;

	/**screen位置座標*/
	private boolean renderScreen = false;
	/**
	 * Screen quad in block-local units: it lies in the plane x = screenX, from screenSY to
	 * screenMY in height and from screenSZ to screenMZ in depth.
	 */
	private double screenX;
	private double screenSY;
	private double screenMY;
	private double screenSZ;
	private double screenMZ;

	public RenderDigitalSignage(){}

	/**
	 * Stores the bounds renderSignageScreen uses and turns them on; texture u is 1 along z1 and 0
	 * along z2, and the image's top edge lies at y2.
	 */
	public RenderDigitalSignage(double x, double y1, double y2, double z1, double z2){
		this.screenX = x;
		this.screenSY = y1;
		this.screenMY = y2;
		this.screenSZ = z1;
		this.screenMZ = z2;
		this.renderScreen = true;
	}

	/**
	 * Each image stays for 10 seconds: with startTime 25,000 ms ago the result is 2, the third
	 * texture. The render method resets startTime after screen.size() times 10 seconds, which
	 * brings the index back to 0.
	 */
	public int getIndex(){
		return (int) ((System.currentTimeMillis() - startTime) / 10000);
	}

	/**
	 * Expects an https URL, because the connection is cast to HttpsURLConnection and any other
	 * scheme fails with a ClassCastException. Results are appended, so a second call adds to what
	 * an earlier call loaded.
	 */
	public void loadScreen(URL url) throws IOException, URISyntaxException, NoSuchAlgorithmException, KeyManagementException{
		HttpsURLConnection urlConn = null;
		InputStream in = null;
		BufferedReader reader = null;
		urlConn = (HttpsURLConnection) url.openConnection();

		urlConn.setRequestMethod("GET");
		// Connecting and reading each fail with an exception after 2 seconds, and that exception
		// reaches the caller.
		urlConn.setConnectTimeout(2000);
		urlConn.setReadTimeout(2000);
		urlConn.connect();
		int status = urlConn.getResponseCode();
		if(status == HttpURLConnection.HTTP_OK){
			in = urlConn.getInputStream();
			reader = new BufferedReader(new InputStreamReader(in));
			StringBuilder output = new StringBuilder();
			String line;
			// Lines are joined with their line breaks dropped, which the JSON parse does not need.
			while ((line = reader.readLine()) != null) {
				output.append(line);
			}
			reader.close();
			if(!output.toString().isEmpty()){
				String strJson = output.toString();
				//JSONの読み込み
	      Gson gson = new Gson();
	      // The body must be a JSON array whose objects map to SignageScreen, each giving an image
	      // address through getURL and a link through getLink.
	      Type listType = new TypeToken<List<SignageScreen>>() {}.getType();
	      List<SignageScreen> screenList = gson.fromJson(strJson, listType);

	      //画像読み込み
				for(int i=0; i<screenList.size(); i++){
					try {
						// An image that fails to load or is no picture is skipped with its link, so
						// screenBf and screenLink stay paired. A failure in the URI parse after the
						// image was added is not caught here and ends the whole load.
						URL urlScreen = new URL(screenList.get(i).getURL());
						BufferedImage image = ImageIO.read(urlScreen);
						if(image != null){
							screenBf.add(image);
							screenLink.add(new URI(screenList.get(i).getLink()));
						}
					}catch(IOException e){
						e.printStackTrace();
					}
				}
				// The count is the number of JSON entries, which can be more than the images kept
				// when some of them failed.
				AsphaltModLogger.info("Loaded screens of the digital signage (" + url + ") : " + screenList.size());
			}else{
				AsphaltModLogger.warn("Missing to load screens of the digital signage: Json is empty.");
			}
		}else{
			AsphaltModLogger.warn("Missing to load screens of the digital signage: Http connection error " + status);
		}
		urlConn.disconnect();
	}

	@Override
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// Textures are made here, during rendering, and not in loadScreen: each pending image
		// becomes a DynamicTexture whose location is appended to screen, and the pending list is
		// then cleared so no image is registered twice.
		if(screenBf.size() != 0){
			for(int i=0; i<screenBf.size(); i++){
				if(screenBf.get(i) != null){
					screen.add(Minecraft.func_71410_x().func_110434_K().func_110578_a("screen", new DynamicTexture(screenBf.get(i))));
				}
			}
			screenBf.clear();
		}

		if(screen.size() != 0){
			if(this.startTime == 0){
				this.startTime = System.currentTimeMillis();
			}
			// Restarts the cycle once elapsed milliseconds reach screen.size() * 10000; with 3
			// screens, startTime moves to now after 30 seconds.
			if ((System.currentTimeMillis() - this.startTime) / 100L >= screen.size() * 100){
				this.startTime = System.currentTimeMillis();
			}
			this.time = (int)((System.currentTimeMillis() - this.startTime) / 100L);
		}

		if(this.renderScreen){
			renderSignageScreen(te, x, y, z, screenX, screenSY, screenMY, screenSZ, screenMZ);
		}else{
			renderSignageScreen(te, x, y, z);
		}
		renderSignageBody(te, x, y, z);
	}

	public void renderSignageScreen(T te, double x, double y, double z, double x1, double y1, double y2, double z1, double z2){
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		GlStateManager.func_179094_E();
		// Turns around the block centre by te.direction: 0 gives 90 degrees, 1 gives 0, 2 gives
		// -90. The translations before and after keep the quad coordinates relative to the block
		// corner.
		GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
		GlStateManager.func_179114_b(90 - 90 * te.direction, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179137_b(-0.5, -0.5, -0.5);

		if(this.screen.size() != 0){
			// Each vertex carries a position, a texture coordinate and a normal along z.
			this.func_147499_a(this.screen.get(getIndex()));
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			buffer.func_181662_b(x1, y1, z1).func_187315_a(1 ,1).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			buffer.func_181662_b(x1, y2, z1).func_187315_a(1 ,0).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			buffer.func_181662_b(x1, y2, z2).func_187315_a(0 ,0).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			buffer.func_181662_b(x1, y1, z2).func_187315_a(0 ,1).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			tessellator.func_78381_a();
		}else{
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
			buffer.func_181662_b(x1, y1, z1).func_181669_b(255, 255, 255, 255).func_181675_d();
			buffer.func_181662_b(x1, y2, z1).func_181669_b(255, 255, 255, 255).func_181675_d();
			buffer.func_181662_b(x1, y2, z2).func_181669_b(255, 255, 255, 255).func_181675_d();
			buffer.func_181662_b(x1, y1, z2).func_181669_b(255, 255, 255, 255).func_181675_d();
			tessellator.func_78381_a();
		}
		// Pops the matrix pushed above, so the body is drawn from the caller's transform.
		GlStateManager.func_179121_F();
	}

	/**
	 * Draws nothing; renderers built with the no-argument constructor reach this overload.
	 */
	public void renderSignageScreen(T te, double x, double y, double z){}

	/**
	 * Called each frame after the screen is drawn, with no transform of this class still in
	 * effect.
	 */
	public abstract void renderSignageBody(T te, double x, double y, double z);

}
