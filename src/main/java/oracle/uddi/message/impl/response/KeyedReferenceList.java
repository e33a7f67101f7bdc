/*
 * Holds an operator string and a list of keyed references, and converts them to and from a
 * keyedReferenceList DOM element. Marshalling writes the generic and operator attributes, then
 * each child element from the list, and appends the finished element to the parent only at the
 * end. Unmarshalling checks the generic attribute first, then reads the operator and the children.
 */
package oracle.uddi.message.impl.response;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.util.KeyedReference;

import org.w3c.dom.Element;

public class KeyedReferenceList extends OracleUddiElement {

    public static final String UDDI_TAG         = "keyedReferenceList";

    public static final String ATTR_GENERIC     = "generic";
    public static final String ATTR_OPERATOR    = "operator";
    
    private String     m_operator;
    // list of KeyedReference objects
    
    private List m_listKeyedReference;
	
	
	// getter variables
	//
    public KeyedReference getFirstKeyedReference() {
		// An empty list gives null rather than an exception.
		if (m_listKeyedReference.size() > 0) {
			return (KeyedReference)m_listKeyedReference.get(0);
		}
		else {
			return null;
		}
	}
	public List getKeyedReferenceList() {return m_listKeyedReference;}
    public String getOperator() {return m_operator;}
    public String getTagName() {return UDDI_TAG;}

    public void init() {
        super.init();
        m_listKeyedReference =  null;
    }

    public KeyedReferenceList(OracleUddiElementFactory oueFactory) {
        super(oueFactory);
    }

    /*
     * <keyedReferenceList operator="5" generic="2.0">
     *  <keyedReference .../>+
     * </keyedReferenceList>
     */
    protected void marshall(Element parentElement) throws MarshallException {        
        // Passing true asks for the form of the top element that carries the xmlns declaration,
        // which the one-argument form used by the sibling list classes leaves out.
        Element topEl = createTopLevelElementToMarshall(parentElement, true);

        // <keyedReferenceList>
        DomUtil.setNonNullAttribute (topEl, ATTR_GENERIC  , getGeneric());
        DomUtil.setNonNullAttribute (topEl, ATTR_OPERATOR , getOperator());

        marshallSubUddiElements(getKeyedReferenceList(), topEl);
        // The element is attached only after its attributes and children are filled in.
        parentElement.appendChild(topEl);
	}


	// implementation of superclass abstract code
	// 
    protected void unmarshall(Element topEl) throws UnmarshallException {

		// <keyedReferenceList>
		assertGenericMatchInUnmarshall(unmarshallAttribute(topEl, ATTR_GENERIC));
        setOperator(unmarshallAttribute(topEl, ATTR_OPERATOR));

        // A fresh keyed reference from the factory serves as the template for each child, and its
        // namespace URI selects which child elements are read.
        UddiElement kr = getOracleUddiElementFactory().createKeyedReference();
		setKeyedReferenceList(unmarshallSubUddiElementsToList(topEl, kr, kr.getNamespaceUri()));
    }


	// setter implementations
	//
    public void setKeyedReferenceList(List listKeyedReference)             {this.m_listKeyedReference = listKeyedReference;}
    public void setOperator(String operator)    {this.m_operator = operator;}
}
