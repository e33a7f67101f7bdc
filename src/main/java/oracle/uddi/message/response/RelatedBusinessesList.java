/*
 * Response element for businesses related to one business key. It carries generic, operator and
 * truncated attributes, a businessKey leaf child and a RelatedBusinessInfos collection. marshall
 * writes the attributes, then the key, then the collection. unmarshall checks generic first, then
 * reads the same fields in the same order through the setters. Because of this, the business key
 * goes through normalizeKey in both directions.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

public class RelatedBusinessesList extends UddiElement {
  public static final String UDDI_TAG = "relatedBusinessesList";

  public static final String ATTR_GENERIC = "generic";
  public static final String ATTR_OPERATOR = "operator";
  public static final String ATTR_TRUNCATED = "truncated";

  public static final String ELT_BUSINESSKEY = "businessKey";

  private String m_operator = null;
  /**
   * A boxed Boolean, so null (no value) stays distinct from false.
   */
  private Boolean m_truncated = null;
  private String m_businessKey = null;
  private RelatedBusinessInfos m_relatedBusinessInfos = null;

  public RelatedBusinessesList(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  public String getBusinessKey() {
    return m_businessKey;
  }

  public String getOperator() {
    return m_operator;
  }

  public RelatedBusinessInfos getRelatedBusinessInfos() {
    return m_relatedBusinessInfos;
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
    m_businessKey = null;
    m_relatedBusinessInfos = null;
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
    // The businessKey leaf is written before the collection, matching the order in which
    // unmarshall reads them.
    marshallUddiLeafElement(ELT_BUSINESSKEY, getBusinessKey(), elt);

    // The EvenIfEmpty variant is used for the collection child.
    marshallSubUddiElementEvenIfEmpty(
      getRelatedBusinessInfos(),
      elt);

    p_parent.appendChild(elt);
  }

  public void setBusinessKey(String p_businessKey) {
    m_businessKey = normalizeKey(p_businessKey, "businessKey");
  }

  public void setOperator(String p_operator) {
    m_operator = p_operator;
  }

  public void setRelatedBusinessInfos(RelatedBusinessInfos p_relatedBusinessInfos) {
    m_relatedBusinessInfos = p_relatedBusinessInfos;
  }

  public void setTruncated(Boolean p_truncated) {
    m_truncated = p_truncated;
  }

  protected void unmarshall(Element p_elt) throws UnmarshallException {
    assertGenericMatchInUnmarshall(unmarshallAttribute(p_elt, ATTR_GENERIC));
    setOperator(unmarshallAttribute(p_elt, ATTR_OPERATOR));
    setTruncated(
      unmarshallTextBoolean(unmarshallAttribute(p_elt, ATTR_TRUNCATED)));
    // The key read from the leaf element is normalized by setBusinessKey, just like a key set in
    // code.
    setBusinessKey(unmarshallUddiLeafElementToTextTrimmed(p_elt, ELT_BUSINESSKEY));
    
    // A factory-made RelatedBusinessInfos is passed in as the element to fill, and the result is
    // cast back.
    setRelatedBusinessInfos(
      (RelatedBusinessInfos) unmarshallSubUddiElement(
        p_elt,
        getUddiElementFactory().createRelatedBusinessInfos()));
  }
}
