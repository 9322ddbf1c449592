/*
 * Exposes a DataCSV bean to a Swing form. It offers the bean's properties as value models, a
 * separator sub-model, a SelectionInList of rows fed from "items", and a table model kept in step
 * with "names" and "count". With validation on, the bean is validated at construction and again on
 * every "items" change. The result drives the OK action's enabled state through
 * EmptyValidationResultConverter. release detaches what the constructor attached.
 */
package org.util.swing.data.csv;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.TableModel;

import org.util.data.csv.DataCSV;
import org.util.data.csv.DataCSVValidator;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.jgoodies.validation.converter.EmptyValidationResultConverter;
import org.util.swing.action.OkCancelActionSupport;
import org.util.swing.data.csv.separator.SeparatorAdapter;
import org.util.swing.data.csv.separator.SeparatorPresentationModel;
import org.util.swing.data.csv.table.DataCSVTableModel;
import org.util.swing.dialog.JOptionPaneAction;
import org.util.swing.jgoodies.validation.DefaultOkCancelValidatableActionSupport;
import org.util.swing.jgoodies.validation.OkCancelValidatableActionSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

/**
 * Classe de modèle avec présentation pour une {@link com.jgoodies.binding.adapter.bean.BeanAdapter BeanAdapter} sur une donnée DataCSV.
 * 
 */
public final class DataCSVPresentationModel extends PresentationModel<DataCSV> implements DataCSVAdapter  {

	/**
	 * Set to null by release, after which getSeparatorAdapter returns null.
	 */
	private SeparatorAdapter separatorAdapter;
	private final SelectionInList<String[]> itemsSelectionInList;
	private final TableModel itemsTableModel;
	/**
	 * These four fields stay null when the instance is built with validationSupport false.
	 */
	private DataCSVValidator dataCSVValidator;
	private ChangeHandler changeHandler;
	private ValidationResultModel validationResultModel;
	private OptionSupport optionSupport;
	
	/**
	 * Construit un modèle de présentation avec validation pour le modèle de bean DataCSV spécifié.
	 * @param bean le modèle de bean DataCSV. NE peut pas être <code>null</code>.
	 */
	public DataCSVPresentationModel(DataCSV bean) {
		// The one-argument constructor always turns validation and the OK/Cancel options on.
		this(bean, true);
	}
	
	/**
	 * Construit un modèle de présentation pour le modèle de bean DataCSV spécifié.
	 * @param bean le modèle de bean DataCSV. NE peut pas être <code>null</code>.
	 * @param validationSupport <code>true</code> si le modèle de présentation doit supporter la validation, <code>false</code> sinon.
	 */
	public DataCSVPresentationModel(DataCSV bean, boolean validationSupport) {
		super(bean);

		separatorAdapter = new SeparatorPresentationModel(bean);

		itemsSelectionInList = new SelectionInList<String[]>(bean.getItems());
		// Uses connect rather than connectAndUpdate because the current items are already passed
		// to the constructor above. Later changes of "items" replace the SelectionInList's list.
		PropertySender.connect(getModel("items"), itemsSelectionInList, "list");
		
		itemsTableModel = new DataCSVTableModel();
		// connectAndUpdate copies the current names and count into the table model now, then again
		// on each change.
		PropertySender.connectAndUpdate(getModel("names"), itemsTableModel, "names");
		PropertySender.connectAndUpdate(getModel("count"), itemsTableModel, "count");
		
		if (validationSupport) {
			// Must run before initializeOptionSupport, which reads validationResultModel.
			// Reversing the two calls would hand it null.
			initializeValidation();
			initializeOptionSupport();
		}
	}
	
	public Object getInitialOption() {
		// Returns null when validation support was off, since optionSupport was never created.
		return optionSupport != null ? optionSupport.getInitialOption() : null;
	}
	
	public Object[] getOptions() {
		return optionSupport != null ? optionSupport.getOptions() : null;
	}

	private void initializeOptionSupport() {
		OkCancelActionSupport okCancelSupport = JOptionPaneAction.createOkCancelActionSupport();
		OkCancelValidatableActionSupport okCancelValidatableSupport = new DefaultOkCancelValidatableActionSupport(validationResultModel, okCancelSupport);
		// Sets the OK action's enabled state now from the current result and updates it whenever
		// the result changes.
		PropertySender.connectAndUpdate(new EmptyValidationResultConverter(validationResultModel), okCancelValidatableSupport.getOkAction(), "enabled");
		optionSupport = new DefaultOptionSupport(okCancelValidatableSupport);
	}
	
	private void initializeValidation() {
		validationResultModel = new DefaultValidationResultModel();
		dataCSVValidator = new DataCSVValidator();
		// Validates once up front, so the result reflects the bean before any edit.
		validationResultModel.setResult(dataCSVValidator.validate(getBean()));
		changeHandler = new ChangeHandler();
		// Only "items" triggers revalidation. Changes to other bean properties do not rerun the
		// validator unless they also fire "items".
		getBean().addPropertyChangeListener("items", changeHandler);
	}
	
	public ValueModel isHeaderModel() {
		return getModel("header");
	}
	
	/**
	 * Call at most once. The separator adapter is released and nulled here, and a second call
	 * would dereference null.
	 */
	public void release() {
		separatorAdapter.release();
		separatorAdapter = null;
		// changeHandler exists only when validation was enabled.
		if (changeHandler != null) {
			getBean().removePropertyChangeListener("items", changeHandler);
		}
		super.release();
	}
	
	public SeparatorAdapter getSeparatorAdapter() {
		return separatorAdapter;
	}
	
	public SelectionInList<String[]> getItemsSelectionInList() {
		return itemsSelectionInList;
	}
	
	public TableModel getItemsTableModel() {
		return itemsTableModel;
	}
	
	private class ChangeHandler implements PropertyChangeListener {
		
		public void propertyChange(PropertyChangeEvent evt) {
			// Each change revalidates the whole bean and replaces the previous result.
			validationResultModel.setResult(dataCSVValidator.validate(getBean()));
		}
		
	}
	
}
