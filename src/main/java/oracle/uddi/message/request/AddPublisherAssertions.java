/*
 * Marshals and unmarshals an add_publisherAssertions request as a bag whose repeated children are
 * publisher assertions. getContaineeElement tells the inherited bag logic which element type to
 * use for each child, created through the factory given to the constructor. The two prolog
 * overrides handle only the container's own parts: the namespace declaration, the generic
 * attribute and the authInfo leaf. The auth value passes through setAuthInfo whether it comes from
 * a caller or from parsing.
 */
package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;
import oracle.uddi.message.util.UddiElementBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AddPublisherAssertions extends UddiElementBag implements UddiAuthElementIf {
  public static final String UDDI_TAG = "add_publisherAssertions";
  public static final String ATTR_GENERIC = "generic";
  public static final String ELT_AUTHINFO = "authInfo";
  private String m_authInfo = null;

  public AddPublisherAssertions(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public String getAuthInfo() {
    return m_authInfo;
  }

  protected UddiElement getContaineeElement() {
    return getUddiElementFactory().createPublisherAssertion();
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_authInfo = null;
  }

  protected Element marshallContainerElementProlog(Document document) throws MarshallException {
    Element element = super.marshallContainerElementProlog(document);
    // Declares the default namespace explicitly on the container, so the serialized request
    // carries it.
    element.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(element, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), element);
    return element;
  }

  public void setAuthInfo(String authInfo) {
    m_authInfo = trimAndTruncate(authInfo, "authInfo");
  }

  protected void unmarshallContainerElementProlog(Element element) throws UnmarshallException {
    // The generic check runs before authInfo is read, so any failure it raises stops the parse
    // before a field is set.
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(element, ELT_AUTHINFO));
  }
}
