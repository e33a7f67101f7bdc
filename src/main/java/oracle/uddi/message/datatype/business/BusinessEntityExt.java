/*
 * Wraps one businessEntity in a businessEntityExt element. marshall appends a new element holding
 * the wrapped entity to the parent, and unmarshall reads the entity back through a fresh
 * BusinessEntity made by the factory. init clears the wrapped entity, so a reused wrapper starts
 * empty.
 */
package oracle.uddi.message.datatype.business;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * BusinessEntityExt specification: one businessEntity.
 */
public class BusinessEntityExt extends UddiElement {
    public static final String UDDI_TAG = "businessEntityExt";

    private BusinessEntity m_businessEntity = null;

    public BusinessEntityExt(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public BusinessEntity getBusinessEntity() {
        return m_businessEntity;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
        m_businessEntity = null;
    }

    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	// The entity is marshalled inside this element, so its own version checks decide how its names
	// are written.
	marshallSubUddiElement(m_businessEntity, e);

	element.appendChild(e);
    }

    public void setBusinessEntity(BusinessEntity businessEntity) {
        m_businessEntity = businessEntity;
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        setBusinessEntity((BusinessEntity)unmarshallSubUddiElement(
            element, getUddiElementFactory().createBusinessEntity()));
    }
}
