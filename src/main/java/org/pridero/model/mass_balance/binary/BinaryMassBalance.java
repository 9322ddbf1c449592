package org.pridero.model.mass_balance.binary;

import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.RejectionMass;

/**
 * Mass balance whose rejections come in two types: each rejection is stored either as R1 or as
 * R2. getRejection is typed R1 but reads every rejection, so code that reads an R2 rejection
 * through it must go no further than RejectionMass (as the wildcard-typed utilities do).
 */
public interface BinaryMassBalance<T, I extends InputMass<T>, R1 extends RejectionMass<T>, R2 extends RejectionMass<T>>
		extends MassBalance<T, I, R1> {

	R1 getRejection1(Rejection rejection);

	R2 getRejection2(Rejection rejection);

	void putRejection1(Rejection rejection, String propertyName, R1 rejectionMass);

	void putRejection2(Rejection rejection, String propertyName, R2 rejectionMass);

}
