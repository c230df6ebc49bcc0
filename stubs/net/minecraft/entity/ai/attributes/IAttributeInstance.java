// Stand-in for an entity's attribute value.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {

	double func_111126_e();
}
