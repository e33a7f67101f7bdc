/*
 * Marshals and unmarshals a delete_binding request made of an authInfo leaf and a list of
 * bindingKey text elements. marshall builds a detached request element, fills it and then attaches
 * it to the element it was given. unmarshall reads the same parts back through the public setters,
 * so parsed values go through the same trimming and key normalization as values set by callers.
 * init clears both fields so an instance can be reused.
 */
package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DeleteBinding extends UddiElement implements UddiAuthElementIf {
  public static final String UDDI_TAG = "delete_binding";
  public static final String ATTR_GENERIC = "generic";
  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_BINDING_KEY = "bindingKey";
  private String m_authInfo = null;
  /**
   * Holds whatever normalizeKeyList returned; stays null until a list is set or after init.
   */
  private List m_listBindingKey = null;

  public DeleteBinding(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public String getAuthInfo() {
    return m_authInfo;
  }

  public List getBindingKeyList() {
    return m_listBindingKey;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_authInfo = null;
    m_listBindingKey = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Created from the parent's owner document, because DOM refuses to append a node that belongs
    // to another document.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // Creating the element with a namespace URI does not add an xmlns attribute in DOM, so the
    // default namespace is declared by hand.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), eltRequest);
    // Binding keys are written after authInfo; unmarshall reads the two parts in the same
    // sequence.
    marshallSubUddiTextElements(getBindingKeyList(), ELT_BINDING_KEY, eltRequest);
    element.appendChild(eltRequest);
  }

  public void setAuthInfo(String authInfo) {
    m_authInfo = trimAndTruncate(authInfo, "authInfo");
  }

  public void setBindingKeyList(List listBindingKey) {
    m_listBindingKey = normalizeKeyList(listBindingKey, ELT_BINDING_KEY);
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    // The generic attribute is checked before any field is set.
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(element, ELT_AUTHINFO));
    setBindingKeyList(unmarshallSubUddiTextElementsToList(element, ELT_BINDING_KEY));
  }
}
