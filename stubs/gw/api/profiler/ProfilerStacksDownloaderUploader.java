// Stand-in for the host's loader of saved profiler stacks: reads the stacks of an uploaded zip file.
package gw.api.profiler;

import gw.api.web.WebFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public class ProfilerStacksDownloaderUploader {
  /** Each file in the zip is one file of stacks, read as UTF-8 text; a file that is not a zip, or has no file in it, throws. */
  public static ProfilerDataSource readProfilerStacksFromZipFile(WebFile file) throws IOException {
    Map<String, String> stacks = new HashMap<>();
    try (ZipInputStream zip = new ZipInputStream(file.getInputStream())) {
      for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
        if (!entry.isDirectory()) {
          stacks.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
      }
    }
    if (stacks.isEmpty()) {
      throw new ZipException("no zip entries");
    }
    return new ProfilerDataSource(stacks);
  }
}
