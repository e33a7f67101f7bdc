/*
 * Acts as the bindingTemplates container. It adds to the UddiElementBag superclass only its tag
 * name and, through getContaineeElement, a new factory-made binding template as the kind of
 * element it holds.
 */
package oracle.uddi.message.datatype.binding;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

public class BindingTemplates extends UddiElementBag {

	public static final String UDDI_TAG = "bindingTemplates";

	public BindingTemplates(UddiElementFactory uddiElementFactory) {
		super(uddiElementFactory);
	}

	protected UddiElement getContaineeElement() {
		return getUddiElementFactory().createBindingTemplate();
	}

	public String getTagName() {
		return UDDI_TAG;
	}

	public void init() {
		super.init();
	}
}
