/*
 * Marshals and unmarshals a find_binding request carrying three attributes (generic, maxRows,
 * serviceKey) and two child elements, find qualifiers and a tModel bag. marshall writes the
 * attributes and then the children, qualifiers before the bag, into a request element that it
 * appends to the parent last. unmarshall reads the same parts in the same order, turning the
 * maxRows text into an Integer. For each child, it passes a new factory-made object to
 * unmarshallSubUddiElement and casts the result back to the concrete type.
 */
package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.TModelBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FindBinding extends UddiElement {
  public static final String UDDI_TAG = "find_binding";
  public static final String ATTR_GENERIC = "generic";
  public static final String ATTR_MAXROWS = "maxRows";
  public static final String ATTR_SERVICE_KEY = "serviceKey";
  /**
   * An Integer rather than an int so that null can stand for an absent maxRows attribute.
   */
  private Integer m_maxRows = null;
  private String m_serviceKey = null;
  private FindQualifiers m_findQualifiers = null;
  private TModelBag m_tModelBag = null;

  public FindBinding(UddiElementFactory uddiElementFactory) {
    super(uddiElementFactory);
  }

  public FindQualifiers getFindQualifiers() {
    return m_findQualifiers;
  }

  public Integer getMaxRows() {
    return m_maxRows;
  }

  public String getServiceKey() {
    return m_serviceKey;
  }

  public TModelBag getTModelBag() {
    return m_tModelBag;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
    m_maxRows = null;
    m_serviceKey = null;
    m_findQualifiers = null;
    m_tModelBag = null;
  }

  protected void marshall(Element element) throws MarshallException {
    Document document = element.getOwnerDocument();
    // Built from the parent's owner document, since DOM will not append a node that belongs to
    // another document.
    Element eltRequest = document.createElementNS(getNamespaceUri(), getTagName());
    // createElementNS does not write the xmlns attribute itself, so the default namespace is
    // declared here.
    eltRequest.setAttribute("xmlns", getNamespaceUri());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_GENERIC, getGeneric());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_MAXROWS, getMaxRows());
    DomUtil.setNonNullAttribute(eltRequest, ATTR_SERVICE_KEY, getServiceKey());
    // Qualifiers are written before the tModel bag; unmarshall reads them in this same order.
    marshallSubUddiElement(getFindQualifiers(), eltRequest);
    marshallSubUddiElement(getTModelBag(), eltRequest);
    element.appendChild(eltRequest);
  }

  public void setFindQualifiers(FindQualifiers findQualifiers) {
    m_findQualifiers = findQualifiers;
  }

  public void setMaxRows(Integer maxRows) {
    // Stored as given, with no range check, so zero or a negative number is kept.
    m_maxRows = maxRows;
  }

  public void setServiceKey(String serviceKey) {
    // The key is stored after normalizeKey, not as passed in.
    m_serviceKey = normalizeKey(serviceKey, ATTR_SERVICE_KEY);
  }

  public void setTModelBag(TModelBag tModelBag) {
    m_tModelBag = tModelBag;
  }

  protected void unmarshall(Element element) throws UnmarshallException {
    assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
    try {
      String maxRows = unmarshallAttribute(element, ATTR_MAXROWS);
      // Worked cases: an absent attribute gives null; "25" gives 25; "abc", an empty string or "
      // 25" throw NumberFormatException, because Integer.valueOf does not trim.
      setMaxRows(maxRows == null ? null : Integer.valueOf(maxRows));
    } catch (NumberFormatException nfe) {
      // Wraps the parse error so callers only have to handle UnmarshallException, and keeps the
      // original as the cause.
      throw new UnmarshallException(
          "maxRows attribute must be an integer.", nfe);
    }
    setServiceKey(unmarshallAttribute(element, ATTR_SERVICE_KEY));
    // The returned UddiElement is cast back; a ClassCastException would follow if an object of
    // another type came back.
    setFindQualifiers(
        (FindQualifiers)
            unmarshallSubUddiElement(
                element, getUddiElementFactory().createFindQualifiers()));
    setTModelBag(
        (TModelBag) unmarshallSubUddiElement(element, getUddiElementFactory().createTModelBag()));
  }
}
