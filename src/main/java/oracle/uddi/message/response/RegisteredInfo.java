/*
 * Response element with generic, operator and truncated attributes and two children, a
 * BusinessInfos and a TModelInfos. marshall writes the attributes and then both children with
 * marshallSubUddiElementEvenIfEmpty. unmarshall checks generic first, then reads the attributes.
 * It then passes fresh factory-made BusinessInfos and TModelInfos objects to
 * unmarshallSubUddiElement, which fills them from the matching children.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

public class RegisteredInfo extends UddiElement {
  public static final String UDDI_TAG = "registeredInfo";

  public static final String ATTR_GENERIC = "generic";
  public static final String ATTR_OPERATOR = "operator";
  public static final String ATTR_TRUNCATED = "truncated";

  private String m_operator = null;
  /**
   * A boxed Boolean, so an unset value (null) can be told apart from false.
   */
  private Boolean m_truncated = null;
  private BusinessInfos m_businessInfos = null;
  private TModelInfos m_tModelInfos = null;

  public RegisteredInfo(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  public BusinessInfos getBusinessInfos() {
    return m_businessInfos;
  }

  public String getOperator() {
    return m_operator;
  }

  public TModelInfos getTModelInfos() {
    return m_tModelInfos;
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
    m_businessInfos = null;
    m_tModelInfos = null;
  }

  protected void marshall(Element p_parent) throws MarshallException {
    Element elt =
      p_parent.getOwnerDocument().createElementNS(
        getNamespaceUri(),
        getTagName());
    // The default namespace is declared as a plain xmlns attribute on the namespaced element.
    elt.setAttribute("xmlns", getNamespaceUri());

    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR, getOperator());
    DomUtil.setNonNullAttribute(elt, ATTR_TRUNCATED, getTruncated());

    // businessInfos is written before tModelInfos, which fixes the child order. Both children use
    // the EvenIfEmpty variant.
    marshallSubUddiElementEvenIfEmpty(getBusinessInfos(), elt);
    marshallSubUddiElementEvenIfEmpty(getTModelInfos(), elt);

    p_parent.appendChild(elt);
  }

  public void setBusinessInfos(BusinessInfos p_businessInfos) {
    m_businessInfos = p_businessInfos;
  }

  public void setOperator(String p_operator) {
    m_operator = p_operator;
  }

  public void setTModelInfos(TModelInfos p_tModelInfos) {
    m_tModelInfos = p_tModelInfos;
  }

  public void setTruncated(Boolean p_truncated) {
    m_truncated = p_truncated;
  }

  protected void unmarshall(Element p_elt) throws UnmarshallException {
    // generic is checked before any field is set.
    assertGenericMatchInUnmarshall(unmarshallAttribute(p_elt, ATTR_GENERIC));

    setOperator(unmarshallAttribute(p_elt, ATTR_OPERATOR));

    // The attribute text is turned into a Boolean by unmarshallTextBoolean before it is stored.
    setTruncated(
      unmarshallTextBoolean(unmarshallAttribute(p_elt, ATTR_TRUNCATED)));

    // The factory-made object is passed in as the element to fill, and the result is cast back to
    // BusinessInfos.
    setBusinessInfos(
      (BusinessInfos) unmarshallSubUddiElement(
        p_elt,
        getUddiElementFactory().createBusinessInfos()));

    setTModelInfos(
      (TModelInfos) unmarshallSubUddiElement(
        p_elt,
        getUddiElementFactory().createTModelInfos()));
  }
}
