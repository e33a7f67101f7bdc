/*
 * Marshals and unmarshals a delete_tModel request consisting of an authInfo leaf and tModelKey
 * text elements. marshall builds the request element in the parent's document, adds the generic
 * attribute, authInfo and keys, then appends it to the parent. unmarshall passes each parsed part
 * to its setter, so input from XML is trimmed and normalized exactly as input from callers. init
 * nulls both fields for reuse.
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

public class DeleteTModel extends UddiElement implements UddiAuthElementIf {
  public static final String UDDI_TAG = "delete_tModel";
  public static final String ATTR_GENERIC = "generic";
  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_TMODEL_KEY = "tModelKey";
  private String m_authInfo = null;
  /**
   * Stores the list returned by normalizeKeyList; null means no keys have been set.
   */
  private List m_listTModelKey = null;

  public DeleteTModel(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public String getAuthInfo() {
    return m_authInfo;
  }

  public List getTModelKeyList() {
    return m_listTModelKey;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_authInfo = null;
    m_listTModelKey = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Created from the parent's owner document so the final appendChild is allowed; DOM refuses
    // nodes from another document.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // DOM leaves out the namespace declaration that createElementNS implies, so xmlns is written
    // by hand.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), eltRequest);
    // tModel keys are written after authInfo, the same order unmarshall reads them.
    marshallSubUddiTextElements(getTModelKeyList(), ELT_TMODEL_KEY, eltRequest);
    element.appendChild(eltRequest);
  }

  public void setAuthInfo(String authInfo) {
    m_authInfo = trimAndTruncate(authInfo, "authInfo");
  }

  public void setTModelKeyList(List listTModelKey) {
    m_listTModelKey = normalizeKeyList(listTModelKey, ELT_TMODEL_KEY);
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    // The generic check runs first, so any failure it raises happens before a field is set.
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(element, ELT_AUTHINFO));
    setTModelKeyList(unmarshallSubUddiTextElementsToList(element, ELT_TMODEL_KEY));
  }
}
