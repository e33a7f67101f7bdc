/*
 * A bag of keyedReference elements whose container carries a direction attribute. The superclass
 * handles the container element and its children. This class only overrides the container prolog
 * hooks. When writing, it adds the direction attribute to the element the superclass created. When
 * parsing, it reads that attribute back through setDirection.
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

/**
 * <sharedRelationships> is a container for keyedReferences and the direction indicator
 *  of the matching relationships.
 */
public class SharedRelationships extends UddiElementBag {

    public static final String UDDI_TAG = "sharedRelationships";
    public static final String ATTR_DIRECTION = "direction";
    
    /**
     * Null when unset; otherwise held in the trimmed form setDirection produces.
     */
    private String m_direction = null;

    public SharedRelationships(UddiElementFactory factory) {
        super(factory);
    }
    
    protected UddiElement getContaineeElement() {
        // The factory makes one keyedReference for each child the bag reads from XML.
        return getUddiElementFactory().createKeyedReference();
    }

    public String getDirection() {
        return m_direction;
    }

    /**
    * @see oracle.uddi.message.UddiElement#getTagName()
    */
    public String getTagName() {
        return UDDI_TAG;
    }

    /**
    * @see oracle.uddi.message.UddiElement#init()
    */
    public void init() {
        super.init();
        m_direction = null;
    }

    protected Element marshallContainerElementProlog(Document doc)
        throws MarshallException{
        
        // let the superclass do the tag creation
        Element sharedRelationShipsEle = super.marshallContainerElementProlog(doc);

        // but add our direction attribute
        DomUtil.setNonNullAttribute(sharedRelationShipsEle, ATTR_DIRECTION, getDirection());

        return sharedRelationShipsEle;
    }    

    public void setDirection(String direction) {
        // Values from code and from unmarshall are both trimmed here, so the two paths store the
        // same form.
        m_direction = trimWhiteSpace(direction);
    }

    /**
     * @see oracle.uddi.message.util.UddiElementBag#unmarshallContainerElementProlog(Element)
     */
    protected void unmarshallContainerElementProlog(Element element) throws UnmarshallException {
        setDirection(unmarshallAttribute(element, ATTR_DIRECTION));
    }

}
