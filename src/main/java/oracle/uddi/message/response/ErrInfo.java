/*
 * Models an error-detail element, an errCode attribute paired with free text content, and converts
 * it to and from a DOM element. marshall builds a namespaced element from the two fields and
 * attaches it to the given parent. unmarshall fills the same fields from an element through the
 * public setters. The E_ constants are code strings that callers can pass to setErrCode.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

public class ErrInfo extends UddiElement {
  public static final String UDDI_TAG = "errInfo";

  public static final String ATTR_ERRCODE = "errCode";

  /**
   * Both fields start as null, and init sets them back to null, so a reused instance carries
   * nothing over from an earlier message.
   */
  private String m_errCode = null;
  private String m_content = null;

  public static final String E_authTokenExpired = "E_authTokenExpired";
  public static final String E_authTokenRequired = "E_authTokenRequired";
  public static final String E_keyRetired = "E_keyRetired";
  public static final String E_invalidKeyPassed = "E_invalidKeyPassed";
  public static final String E_invalidURLPassed = "E_invalidURLPassed";
  public static final String E_userMismatch = "E_userMismatch";
  public static final String E_operatorMismatch = "E_operatorMismatch";
  public static final String E_invalidCategory = "E_invalidCategory";  
  public static final String E_categorizationNotAllowed = "E_categorizationNotAllowed";  
  public static final String E_accountLimitExceeded = "E_accountLimitExceeded";

  public ErrInfo(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  public String getContent() {
    return m_content;
  }

  public String getErrCode() {
    return m_errCode;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_errCode = null;
    m_content = null;
  }

  protected void marshall(Element p_parent) throws MarshallException {
    Element elt =
      p_parent.getOwnerDocument().createElementNS(
        getNamespaceUri(),
        getTagName());

    DomUtil.setNonNullAttribute(elt, ATTR_ERRCODE, getErrCode());

    // A text node is added only when content is set, so a null content gives an element with no
    // child nodes.
    if (m_content != null) {
      elt.appendChild(
        p_parent.getOwnerDocument().createTextNode(getContent()));
    }

    // The element is attached to the parent only after its attribute and text are in place.
    p_parent.appendChild(elt);
  }

  public void setContent(String p_content) {
    m_content = p_content;
  }

  public void setErrCode(String p_errCode) {
    m_errCode = p_errCode;
  }

  protected void unmarshall(Element p_elt) throws UnmarshallException {
    setErrCode(unmarshallAttribute(p_elt, ATTR_ERRCODE));
    // Content is read trimmed, so whitespace around the element's text does not survive a round
    // trip.
    setContent(DomUtil.getTextTrimmed(p_elt));
  }
}
