/*
 * Russian text for UddiClientException messages, picked by ResourceBundle for Russian locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Russian.
 */

public class UddiClientExceptionRsrcBundle_ru extends ListResourceBundle 
{ 
  /**
   * Returns the static table directly; ListResourceBundle reads it once, when it first builds its
   * map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values are Unicode escapes, and the keys are Strings.
   */
  static final Object[][] contents = {
  {"9001", "\u041d\u0435\u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0439 \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0435\u043d\u043d\u044b\u0439 Body \u0434\u043b\u044f SOAP."},
  {"9002", "\u041e\u0448\u0438\u0431\u043a\u0430 \u0434\u0435\u043c\u0430\u0440\u0448\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u0438 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f UDDI."}
  };
}
