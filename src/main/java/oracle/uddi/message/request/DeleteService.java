/*
 * Marshals and unmarshals a delete_service request holding an authInfo leaf and serviceKey text
 * elements. marshall creates a detached request element in the parent's document, fills it with
 * the generic attribute, authInfo and keys, and appends it to the parent last. unmarshall feeds
 * the parsed values through the public setters, so they get the same trimming and key
 * normalization as caller values. init returns both fields to null so the instance can be reused.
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

public class DeleteService extends UddiElement implements UddiAuthElementIf {
  public static final String UDDI_TAG = "delete_service";
  public static final String ATTR_GENERIC = "generic";
  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_SERVICE_KEY = "serviceKey";
  private String m_authInfo = null;
  /**
   * Holds the result of normalizeKeyList; null until set and again after init.
   */
  private List m_listServiceKey = null;

  public DeleteService(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public String getAuthInfo() {
    return m_authInfo;
  }

  public List getServiceKeyList() {
    return m_listServiceKey;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_authInfo = null;
    m_listServiceKey = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Must come from the parent's owner document, since DOM rejects appending a node created by a
    // different document.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // A namespace URI given to createElementNS does not produce an xmlns attribute, so the
    // declaration is added explicitly.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), eltRequest);
    // Service keys follow authInfo; unmarshall expects and reads them in the same order.
    marshallSubUddiTextElements(getServiceKeyList(), ELT_SERVICE_KEY, eltRequest);
    element.appendChild(eltRequest);
  }

  public void setAuthInfo(String authInfo) {
    m_authInfo = trimAndTruncate(authInfo, "authInfo");
  }

  public void setServiceKeyList(List listServiceKey) {
    m_listServiceKey = normalizeKeyList(listServiceKey, ELT_SERVICE_KEY);
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    // Runs before any setter, so a failing generic check leaves the fields untouched.
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(element, ELT_AUTHINFO));
    setServiceKeyList(unmarshallSubUddiTextElementsToList(element, ELT_SERVICE_KEY));
  }
}
