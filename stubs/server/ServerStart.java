// Stand-in for the application server's start: does the server's part, on a little data of its own, and prints what each job gives back.
package server;

import com.guidewire.pl.web.codegen.LocationBase;

import entity.Contact;
import entity.Holiday;
import entity.User;
import entity.WorkItemSet;

import gw.api.extension.AboutPopupWriter;
import gw.api.extension.ExtensionInterfacesConfig;
import gw.api.extension.PLExtensionInterfacesMapper;
import gw.api.util.DateUtil;
import gw.api.validation.PhoneValidator;
import gw.internal.xml.module.RuntimeModule.RuntimeResource;
import gw.internal.xml.modules.XmlModule_pl_content;
import gw.pl.persistence.core.BeanStore;
import gw.processes.WorkItemSetPurge;

import java.io.StringWriter;
import java.util.Date;
import java.util.List;
import java.util.Map;

import pcf.HolidayDetailScreen;
import pcf.NewHoliday;

import pcfc.expressions.NewHolidayExpressions.NewHolidayExpressionsImpl;

import typekey.PhoneCountryCode;

public class ServerStart {
  /** The arguments, if any, are phone numbers to validate instead of the start's own. */
  public static void main(String[] args) {
    System.out.println("1. Extension binding");
    ExtensionInterfacesConfig config = new ExtensionInterfacesConfig();
    new PLExtensionInterfacesMapper().bindImplementations(config);
    StringWriter about = new StringWriter();
    config.getImplementation(AboutPopupWriter.class).write(about, text -> text.replace("&", "&amp;").replace("<", "&lt;"),
        new AboutPopupWriter.Info("Server configuration", "1.0"));
    System.out.println("   about text: " + about);

    System.out.println("2. XML module " + XmlModule_pl_content.INSTANCE.getName());
    for (RuntimeResource resource : XmlModule_pl_content.INSTANCE.getRuntimeResources()) {
      System.out.println("   " + resource.name() + " <- " + resource.path());
    }

    System.out.println("3. Work item set purge");
    WorkItemSet old = new WorkItemSet();
    old.setEndTime(DateUtil.addBusinessDays(new Date(), -10));
    WorkItemSet recent = new WorkItemSet();
    recent.setEndTime(DateUtil.addBusinessDays(new Date(), -2));
    List.of(old, recent, new WorkItemSet()).forEach(BeanStore::insert);
    System.out.println("   rows before: " + BeanStore.rows(WorkItemSet.class).size());
    WorkItemSetPurge purge = new WorkItemSetPurge(5);
    purge.doWork();
    System.out.println("   " + purge.getDescription() + ": rows after: " + BeanStore.rows(WorkItemSet.class).size()
        + ", operations completed: " + purge.getOperationsCompleted());

    System.out.println("4. Phone validation (US)");
    Contact contact = new Contact();
    contact.setHomePhoneCountry(PhoneCountryCode.TC_US);
    Map<Object, Object> params = Map.of("phonecountrycodeProperty", "HomePhoneCountry", "extensionProperty", "HomePhoneExtension");
    for (String number : args.length > 0 ? args : new String[]{"650-253-0000", "650 253", "+1 212 555 0123 99"}) {
      List<String> errors = new PhoneValidator().validate(number, contact, params).getErrors();
      System.out.println("   " + number + ": " + (errors.isEmpty() ? "valid" : String.join("; ", errors)));
    }

    System.out.println("5. NewHoliday page");
    User user = new User();
    user.grantPermission("Holiday.create");
    User.util.setCurrentUser(user);
    System.out.println("   can visit: " + NewHolidayExpressionsImpl.canVisit_7());
    NewHoliday page = new NewHoliday();
    LocationBase.setCurrent(page);
    NewHolidayExpressionsImpl expressions = new NewHolidayExpressionsImpl(new Object());
    expressions.setHoliday(expressions.initialValue_0());
    expressions.def_onEnter_1(new HolidayDetailScreen());
    Holiday holiday = expressions.getHoliday();
    holiday.getZones().add("US");
    holiday.getZones().add(null);
    expressions.beforeCommit_6(null);
    BeanStore.insert(holiday);
    page.commit();
    expressions.afterCommit_5(page);
    System.out.println("   committed holiday zones: " + holiday.getZones() + ", stored holidays: " + BeanStore.rows(Holiday.class).size());
    System.out.println("   current location: " + LocationBase.getCurrent().getClass().getSimpleName());
  }
}
