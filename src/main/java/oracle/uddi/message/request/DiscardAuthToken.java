/*
 * Marshals and unmarshals a discard_authToken request, whose only content is the generic attribute
 * and an authInfo leaf. marshall builds the element in the parent's document and appends it once
 * filled. unmarshall stores authInfo through setAuthInfo, so parsed and caller-supplied values are
 * trimmed the same way.
 */
package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DiscardAuthToken extends UddiElement implements UddiAuthElementIf {
  public static final String UDDI_TAG = "discard_authToken";
  public static final String ATTR_GENERIC = "generic";
  public static final String ELT_AUTHINFO = "authInfo";
  private String m_authInfo = null;

  public DiscardAuthToken(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public String getAuthInfo() {
    return m_authInfo;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_authInfo = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Created through the parent's owner document, because DOM only appends nodes made by that
    // same document.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // createElementNS does not emit a namespace declaration, so the default namespace is declared
    // explicitly.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), eltRequest);
    element.appendChild(eltRequest);
  }

  public void setAuthInfo(String authInfo) {
    m_authInfo = trimAndTruncate(authInfo, "authInfo");
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    // The generic check runs before authInfo is read, so any failure it raises leaves the field
    // unchanged.
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(element, ELT_AUTHINFO));
  }
}
