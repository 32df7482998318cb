/*
 * Backs a popup that turns an uploaded zip file into profiler data. The file is kept in the scope
 * variable zipFile at depth 0. value_2 shows it, and defaultSetter_3 coerces widget input into a
 * WebFile and stores it there. pickValue_0 returns what pickFile reads from that file as the
 * popup's pick value, and label_1 picks the button caption from the current location.
 */
package pcfc.expressions;

import com.guidewire.pl.web.controller.UserDisplayableException;

import gw.api.locale.DisplayKey;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerStacksDownloaderUploader;
import gw.api.util.LocationUtil;
import gw.api.web.ScopeBaseClass;
import gw.api.web.WebFile;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.io.IOException;

import manifold.internal.runtime.Bootstrap;

import pcf.PickSavedFilePopup;
import pcf.api.Location;

public class PickSavedFilePopupExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }
  
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class PickSavedFilePopupExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    public PickSavedFilePopupExpressionsImpl(Object widget) {
      super(widget, 0);
    }
    
    protected PickSavedFilePopupExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    public static int __constructorIndex() {
      return 0;
    }
    
    @Override
    public PickSavedFilePopup getCurrentLocation() {
      // A null location skips coercion and is returned as null, because casting null always
      // succeeds.
      Location location = super.getCurrentLocation();
      // Coerce when the location is not already the popup type
      return !(location instanceof PickSavedFilePopup) && location != null
          ? (PickSavedFilePopup) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.PickSavedFilePopup", "_default_"), RuntimeCoercer.instance())
          : (PickSavedFilePopup) location;
    }
    
    /**
     * Unlike the string getter below, this always routes the stored value through the coercer,
     * even when it is already a WebFile or null.
     */
    public WebFile getzipFile() {
      return (WebFile) TypeAsTransformer.coerceValue(this.getVariableValue("zipFile", 0),
          TypeSystem.getByFullName("gw.api.web.WebFile", "_default_"), RuntimeCoercer.instance());
    }
    
    public void setzipFile(WebFile value) {
      this.setVariableValue("zipFile", 0, value);
    }
    
    public String getzipFileString() {
      Object variableValue = this.getVariableValue("zipFileString", 0);
      // Non-String values are converted to text by the coercion manager, and null stays null, so
      // callers never get a ClassCastException here.
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }
    
    public void setzipFileString(String value) {
      this.setVariableValue("zipFileString", 0, value);
    }
    
    /**
     * Reads profiler stacks from the zip. An IOException becomes a UserDisplayableException
     * carrying the file name and the exception message, either of which may be null, so the
     * failure reaches the user as a message rather than an unhandled I/O error.
     */
    public ProfilerDataSource pickFile() {
      try {
        return ProfilerStacksDownloaderUploader.readProfilerStacksFromZipFile(this.getzipFile());
      } catch (IOException e) {
        WebFile file = this.getzipFile();
        throw new UserDisplayableException(DisplayKey.get("Web.Profiler.InvalidFile", file == null ? null : file.getName(), e == null ? null : e.getMessage()));
      }
    }
    
    public ProfilerDataSource pickValue_0() {
      return this.pickFile();
    }
    
    public Object label_1() {
      // The caption is "Update" when the current location has its own bundle and "OK" otherwise.
      return LocationUtil.hasOwnBundle(this.getCurrentLocation()) ? DisplayKey.get("Button.Update") : DisplayKey.get("Button.OK");
    }
    
    public void defaultSetter_3(Object __VALUE_TO_SET) {
      this.setzipFile((WebFile) TypeAsTransformer.coerceValue(__VALUE_TO_SET,
          TypeSystem.getByFullName("gw.api.web.WebFile", "_default_"), RuntimeCoercer.instance()));
    }
    
    public WebFile value_2() {
      return this.getzipFile();
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
}
