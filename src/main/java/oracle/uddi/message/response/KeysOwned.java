/*
 * Holds a pair of business keys, fromKey and toKey, and writes them as two child leaf elements of
 * a keysOwned element or reads them back from one. Both setters pass their input through
 * normalizeKey under the businessKey label. unmarshall goes through those setters, so keys read
 * from XML get the same treatment as keys set in code.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

public class KeysOwned extends UddiElement {
  public static final String UDDI_TAG = "keysOwned";

  public static final String ELT_FROMKEY = "fromKey";
  public static final String ELT_TOKEY = "toKey";

  private String m_fromKey = null;
  private String m_toKey = null;

  public KeysOwned(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  public String getFromKey() {
    return m_fromKey;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public String getToKey() {
    return m_toKey;
  }

  public void init() {
    super.init();
    m_fromKey = null;
    m_toKey = null;
  }

  protected void marshall(Element p_parent) throws MarshallException {
    Element elt =
      p_parent.getOwnerDocument().createElementNS(
        getNamespaceUri(),
        getTagName());
    // fromKey is written before toKey, and this call order is the child order in the output
    // element.
    marshallUddiLeafElement(ELT_FROMKEY, getFromKey(), elt);
    marshallUddiLeafElement(ELT_TOKEY, getToKey(), elt);
    p_parent.appendChild(elt);
  }

  public void setFromKey(String p_fromKey) {
    m_fromKey = normalizeKey(p_fromKey, "businessKey");
  }

  public void setToKey(String p_toKey) {
    m_toKey = normalizeKey(p_toKey, "businessKey");
  }

  protected void unmarshall(Element p_elt) throws UnmarshallException {
    setFromKey(unmarshallUddiLeafElementToTextTrimmed(p_elt, ELT_FROMKEY));
    setToKey(unmarshallUddiLeafElementToTextTrimmed(p_elt, ELT_TOKEY));
  }
}
