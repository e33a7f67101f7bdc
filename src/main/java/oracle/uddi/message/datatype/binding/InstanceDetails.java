/*
 * Holds instance details, made of a list of descriptions, an optional overview document and an
 * instanceParms text value, and converts them to and from a DOM element. marshall writes the
 * descriptions, then the overview doc, then instanceParms as a leaf element. unmarshall reads the
 * same parts back through the setters. instanceParms passes through trimAndTruncate under its
 * element name, whether a caller sets it or it is parsed from XML.
 */
package oracle.uddi.message.datatype.binding;

import java.util.List;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.Description;
import oracle.uddi.message.util.OverviewDoc;

import org.w3c.dom.Element;

public class InstanceDetails extends UddiElement {

	public static final String UDDI_TAG = "instanceDetails";

	public static final String ELT_INSTANCE_PARMS = "instanceParms";

	/**
	 * Held by reference, because setDescriptionList stores the given list without copying it, so
	 * later changes made through the caller's reference show up here.
	 */
	private List m_listDescription = null;

	private OverviewDoc m_overviewDoc = null;

	private String m_instanceParms = null;

	public InstanceDetails(UddiElementFactory uddiElementFactory) {
		super(uddiElementFactory);
	}

	public List getDescriptionList() {
		return m_listDescription;
	}

	public String getFirstDescription() {
		return Description.getFirstDescription(getDescriptionList());
	}

	public String getInstanceParms() {
		return m_instanceParms;
	}

	public OverviewDoc getOverviewDoc() {
		return m_overviewDoc;
	}

	public String getTagName() {
		return UDDI_TAG;
	}

	/**
	 * All three parts go back to null, including the description list reference.
	 */
	public void init() {
		super.init();
		m_listDescription = null;
		m_overviewDoc = null;
		m_instanceParms = null;
	}

	protected void marshall(Element elementParent) throws MarshallException {
		Element elementThis = elementParent.getOwnerDocument()
				.createElementNS(getNamespaceUri(), getTagName());
		marshallSubUddiElements(m_listDescription, elementThis);
		marshallSubUddiElement(m_overviewDoc, elementThis);
		marshallUddiLeafElement(
			ELT_INSTANCE_PARMS, 
			m_instanceParms, 
			elementThis
		);
		elementParent.appendChild(elementThis);
	}

	/**
	 * Works on the current description list, and creates an empty one first if none is held.
	 */
	public void setDefaultDescription(String content) {
		if (getDescriptionList() == null)
			setDescriptionList(getUddiElementFactory().createList());
		Description.setDefaultDescription(getDescriptionList(), content,
				getUddiElementFactory());
	}

	public void setDescriptionList(List listDescription) {
		m_listDescription = listDescription;
	}

	public void setInstanceParms(String s) {
		m_instanceParms = trimAndTruncate(s, ELT_INSTANCE_PARMS);
	}

	public void setOverviewDoc(OverviewDoc od) {
		m_overviewDoc = od;
	}

	protected void unmarshall(Element elementThis) throws UnmarshallException {
		setDescriptionList(unmarshallSubUddiElementsToList(elementThis,
				getUddiElementFactory().createDescription()));
		setOverviewDoc((OverviewDoc) unmarshallSubUddiElement(elementThis,
				getUddiElementFactory().createOverviewDoc()));
		// The trimmed leaf text then goes through setInstanceParms, so it gets the same trimming
		// and truncation as input from callers.
		setInstanceParms(
				unmarshallUddiLeafElementToTextTrimmed(
					elementThis, 
					ELT_INSTANCE_PARMS
				)
		);
	}
}
