// Stand-in for the host's sending of a file to the browser: keeps the last file sent, for the start or a test to read.
package gw.api.web;

public class FileDownload {
  private static volatile String fileName;
  private static volatile String content;

  public static synchronized void send(String name, String text) {
    fileName = name;
    content = text;
  }

  public static String getFileName() {
    return fileName;
  }

  public static String getContent() {
    return content;
  }
}
