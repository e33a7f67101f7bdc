/*
 * Collection element whose members are publisher assertions, with generic, operator and
 * authorizedName attributes on the container itself. Member handling comes from UddiElementBag.
 * This class names the member type through getContaineeElement and extends the two prolog hooks
 * that write and read the container's own attributes.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiElementBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PublisherAssertions extends UddiElementBag {
  public static final String UDDI_TAG = "publisherAssertions";

  public static final String ATTR_GENERIC = "generic";
  public static final String ATTR_OPERATOR = "operator";
  public static final String ATTR_AUTHORIZEDNAME = "authorizedName";

  private String m_operator = null;
  private String m_authorizedName = null;

  public PublisherAssertions(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  public String getAuthorizedName() {
    return m_authorizedName;
  }

  /**
   * Supplies the factory's publisher assertion element, which stands for the member type of this
   * bag.
   */
  protected UddiElement getContaineeElement() {
    return getUddiElementFactory().createPublisherAssertion();
  }

  public String getOperator() {
    return m_operator;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_operator = null;
    m_authorizedName = null;
  }

  protected Element marshallContainerElementProlog(Document p_doc)
    throws MarshallException {
    Element elt = super.marshallContainerElementProlog(p_doc);
    // The default namespace is declared as a plain xmlns attribute on the namespaced element, next
    // to the attributes set below.
    elt.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR, getOperator());
    DomUtil.setNonNullAttribute(elt, ATTR_AUTHORIZEDNAME, getAuthorizedName());
    return elt;
  }

  public void setAuthorizedName(String p_authorizedName) {
    // authorizedName goes through trimAndTruncate, also when it is read during unmarshalling.
    // operator is stored unchanged.
    m_authorizedName = trimAndTruncate(p_authorizedName, "authorizedName");
  }

  public void setOperator(String p_operator) {
    m_operator = p_operator;
  }

  protected void unmarshallContainerElementProlog(Element p_elt)
    throws UnmarshallException {
    // generic is checked before any other attribute is read, so if the check throws, neither
    // operator nor authorizedName is set.
    assertGenericMatchInUnmarshall(unmarshallAttribute(p_elt, ATTR_GENERIC));
    setOperator(unmarshallAttribute(p_elt, ATTR_OPERATOR));
    setAuthorizedName(unmarshallAttribute(p_elt, ATTR_AUTHORIZEDNAME));
  }
}
