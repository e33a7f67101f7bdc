/*
 * Collection element whose members are business services, with generic, operator and truncated
 * attributes on the container. Member handling comes from UddiElementBag. This class names the
 * member type through the factory and overrides the two prolog hooks so that those attributes are
 * written onto, and read from, the container element.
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

public class ServiceDetail extends UddiElementBag {
  public static final String UDDI_TAG = "serviceDetail";

  public static final String ATTR_GENERIC = "generic";
  public static final String ATTR_OPERATOR = "operator";
  public static final String ATTR_TRUNCATED = "truncated";

  private String m_operator = null;
  /**
   * A boxed Boolean, so null stands for no value and stays distinct from false.
   */
  private Boolean m_truncated = null;

  public ServiceDetail(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  protected UddiElement getContaineeElement() {
    return getUddiElementFactory().createBusinessService();
  }

  public String getOperator() {
    return m_operator;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public Boolean getTruncated() {
    return m_truncated;
  }

  public void init() {
    super.init();
    m_operator = null;
    m_truncated = null;
  }

  protected Element marshallContainerElementProlog(Document p_doc)
    throws MarshallException {
    Element elt = super.marshallContainerElementProlog(p_doc);
    // The default namespace is declared as a plain xmlns attribute before the other attributes are
    // added.
    elt.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR, getOperator());
    DomUtil.setNonNullAttribute(elt, ATTR_TRUNCATED, getTruncated());
    return elt;
  }

  public void setOperator(String p_operator) {
    m_operator = p_operator;
  }

  public void setTruncated(Boolean p_truncated) {
    m_truncated = p_truncated;
  }

  protected void unmarshallContainerElementProlog(Element p_elt)
    throws UnmarshallException {
    // generic is checked before operator and truncated are read, so if the check throws, neither
    // is set.
    assertGenericMatchInUnmarshall(unmarshallAttribute(p_elt, ATTR_GENERIC));
    setOperator(unmarshallAttribute(p_elt, ATTR_OPERATOR));

    // The attribute text is converted by unmarshallTextBoolean and stored as a Boolean that can
    // hold null.
    setTruncated(
      unmarshallTextBoolean(unmarshallAttribute(p_elt, ATTR_TRUNCATED)));
  }
}
