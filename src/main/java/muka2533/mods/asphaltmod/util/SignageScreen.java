/*
 * Read-only holder of a screen's title, url and link; no code shown here assigns the three fields.
 */
package muka2533.mods.asphaltmod.util;

public class SignageScreen {

  private String title;
  private String url;
  private String link;

  public String getTitle() {
    return title;
  }

  public String getURL() {
    return url;
  }

  public String getLink() {
    return link;
  }


  @Override
  public String toString() {
    // The text leaves out link, and quotes title but not url.
    return "SignageScreen{" +
      "title='" + title + '\'' +
      ", url=" + url +
      '}';
  }
}
