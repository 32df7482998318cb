// Stand-in for the host's admin helpers: exports data sets as a text file.
package gw.api.admin;

import com.guidewire.pl.system.exim.ExportDataSet;

import entity.KeyableBean;

import gw.api.web.FileDownload;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class BaseAdminUtil {
  /** Sends the rows of the sets as a text file: a line a row, its key, then name=value of each property. */
  public static void exportData(ExportDataInfo info, ExportDataSet[] sets) {
    StringBuilder text = new StringBuilder();
    try {
      for (ExportDataSet set : sets) {
        for (KeyableBean row : set.getRows()) {
          text.append(row.getID());
          for (PropertyDescriptor property : Introspector.getBeanInfo(row.getClass(), KeyableBean.class).getPropertyDescriptors()) {
            if (property.getReadMethod() != null) {
              text.append('\t').append(property.getName()).append('=').append(property.getReadMethod().invoke(row));
            }
          }
          text.append('\n');
        }
      }
    } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
      throw new IllegalStateException(e);
    }
    FileDownload.send("export.txt", text.toString());
  }
}
