/*
 * Marshals and unmarshals a delete_business request: an authInfo leaf followed by businessKey text
 * elements. marshall builds the request element under the parent's document, adds the generic
 * attribute, authInfo and the keys, and then appends it to the parent. unmarshall reverses this
 * through setAuthInfo and setBusinessKeyList, so parsed input is trimmed and normalized the same
 * way as caller input. init resets both fields to null.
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

public class DeleteBusiness extends UddiElement implements UddiAuthElementIf {
  public static final String UDDI_TAG = "delete_business";
  public static final String ATTR_GENERIC = "generic";
  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_BUSINESS_KEY = "businessKey";
  private String m_authInfo = null;
  /**
   * Holds the list returned by normalizeKeyList, not necessarily the list the caller passed.
   */
  private List m_listBusinessKey = null;

  public DeleteBusiness(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public String getAuthInfo() {
    return m_authInfo;
  }

  public List getBusinessKeyList() {
    return m_listBusinessKey;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_authInfo = null;
    m_listBusinessKey = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Built from the owner document of the target element, because DOM will only append a node
    // created by the same document.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // DOM does not add the namespace declaration on its own, so xmlns is set explicitly to the
    // element's namespace URI.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), eltRequest);
    // Keys are written after authInfo, matching the order unmarshall reads them.
    marshallSubUddiTextElements(getBusinessKeyList(), ELT_BUSINESS_KEY, eltRequest);
    element.appendChild(eltRequest);
  }

  public void setAuthInfo(String authInfo) {
    m_authInfo = trimAndTruncate(authInfo, "authInfo");
  }

  public void setBusinessKeyList(List listBusinessKey) {
    m_listBusinessKey = normalizeKeyList(listBusinessKey, ELT_BUSINESS_KEY);
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    // Checked first, so a failure from the generic check stops parsing before either field
    // changes.
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(element, ELT_AUTHINFO));
    setBusinessKeyList(unmarshallSubUddiTextElementsToList(element, ELT_BUSINESS_KEY));
  }
}
