/*
 * Keeps the figures of one UML diagram in step with that diagram's presentations. When a diagram
 * is attached, it builds a frame and a grid, then adds one figure per presentation; createView
 * picks the figure class by presentation type. modelChanged then adds figures for new
 * presentations, removes figures for deleted ones, grows the shared diagram bounds that size the
 * frame and grid, reorders section depths and notifies listeners. A static registry and an open
 * counter let other code find the view of a diagram. initFrameAndGrid must run before
 * presentations are added, because adding one updates both the frame and the grid.
 */
package app.diagram.figure;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.astah.dd.di.DiagramElement;
import net.astah.golf.geom2D.Bounds;
import net.astah.golf.model.ModelChange;
import net.astah.golf.model.ModelEvent;
import net.astah.golf.model.ModelListener;
import net.astah.golf.model.ModelView;
import net.astah.golf.model.Tool;
import net.astah.golf.widget.SelectionController;
import net.astah.jmodel.AcceptEventActionPresentation;
import net.astah.jmodel.AcceptTimeEventActionPresentation;
import net.astah.jmodel.ActionPresentation;
import net.astah.jmodel.ActivityEdgePresentation;
import net.astah.jmodel.ActivityFinalNodePresentation;
import net.astah.jmodel.ActivityParameterNodePresentation;
import net.astah.jmodel.ActivityPartitionPresentation;
import net.astah.jmodel.AssociationClassAnchorPresentation;
import net.astah.jmodel.AssociationClassPresentation;
import net.astah.jmodel.AssociationPresentation;
import net.astah.jmodel.CallBehaviorActionPresentation;
import net.astah.jmodel.ChoicePresentation;
import net.astah.jmodel.ClassifierPresentation;
import net.astah.jmodel.CombinedFragmentPresentation;
import net.astah.jmodel.CommunicationMessagePresentation;
import net.astah.jmodel.ConnectorPresentation;
import net.astah.jmodel.ContainmentPresentation;
import net.astah.jmodel.ControlFlowPresentation;
import net.astah.jmodel.DataTypePresentation;
import net.astah.jmodel.DecisionNodePresentation;
import net.astah.jmodel.DeepHistoryPresentation;
import net.astah.jmodel.DependencyPresentation;
import net.astah.jmodel.DurationConstraintPresentation;
import net.astah.jmodel.EntryPointPresentation;
import net.astah.jmodel.EnumerationPresentation;
import net.astah.jmodel.ExitPointPresentation;
import net.astah.jmodel.ExtendPresentation;
import net.astah.jmodel.FinalStatePresentation;
import net.astah.jmodel.FlowFinalNodePresentation;
import net.astah.jmodel.ForkNodePresentation;
import net.astah.jmodel.ForkPresentation;
import net.astah.jmodel.FramePresentation;
import net.astah.jmodel.GeneralizationPresentation;
import net.astah.jmodel.ImagePresentation;
import net.astah.jmodel.IncludePresentation;
import net.astah.jmodel.InformationFlowPresentation;
import net.astah.jmodel.InitialNodePresentation;
import net.astah.jmodel.InitialStatePresentation;
import net.astah.jmodel.InputPinPresentation;
import net.astah.jmodel.InstanceSpecificationLinkPresentation;
import net.astah.jmodel.InstanceSpecificationPresentation;
import net.astah.jmodel.InteractionUsePresentation;
import net.astah.jmodel.JoinNodePresentation;
import net.astah.jmodel.JoinPresentation;
import net.astah.jmodel.JunctionPointPresentation;
import net.astah.jmodel.LifelinePresentation;
import net.astah.jmodel.LinePresentation;
import net.astah.jmodel.MergeNodePresentation;
import net.astah.jmodel.ModelPresentation;
import net.astah.jmodel.NoteAnchorPresentation;
import net.astah.jmodel.NotePresentation;
import net.astah.jmodel.ObjectFlowPresentation;
import net.astah.jmodel.ObjectNodePresentation;
import net.astah.jmodel.ObjectPresentation;
import net.astah.jmodel.OutputPinPresentation;
import net.astah.jmodel.PackagePresentation;
import net.astah.jmodel.PartPresentation;
import net.astah.jmodel.PathPresentation;
import net.astah.jmodel.PathPresentations;
import net.astah.jmodel.PolyLinePresentation;
import net.astah.jmodel.PortPresentation;
import net.astah.jmodel.Presentation;
import net.astah.jmodel.PresentationModel;
import net.astah.jmodel.PresentationStyles;
import net.astah.jmodel.PrimitiveTypePresentation;
import net.astah.jmodel.RealizationPresentation;
import net.astah.jmodel.RectPresentation;
import net.astah.jmodel.SendSignalActionPresentation;
import net.astah.jmodel.SequenceDestructionPresentation;
import net.astah.jmodel.SequenceMessageEndPresentation;
import net.astah.jmodel.SequenceMessagePresentation;
import net.astah.jmodel.ShallowHistoryPresentation;
import net.astah.jmodel.StateInvariantPresentation;
import net.astah.jmodel.StatePresentation;
import net.astah.jmodel.SubmachineStatePresentation;
import net.astah.jmodel.TemplateBindingPresentation;
import net.astah.jmodel.TextPresentation;
import net.astah.jmodel.TimeConstraintPresentation;
import net.astah.jmodel.TransitionPresentation;
import net.astah.jmodel.UMLCommunicationDiagram;
import net.astah.jmodel.UMLDiagram;
import net.astah.jmodel.UsagePresentation;
import net.astah.jmodel.UseCasePresentation;
import net.astah.jomt.jutil.BoundsUtil;
import net.astah.jomt.jview.DiagramPane;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.NamedElement;

public class DiagramView extends ViewElement implements IDiagramView, ModelListener {

	/**
	 * Static switch shared by every view. When true, addPresentation registers each figure on its
	 * presentation, and the removal paths unregister it. It is read at each add and remove, so a
	 * change affects only later calls.
	 */
	public static boolean linkPresentations = true;

	/**
	 * Registry shared by all instances: one view per diagram. registerView fills it and
	 * unregisterView empties it, and findView reads it.
	 */
	private static Map<UMLDiagram, DiagramView> viewsByDiagram = new HashMap<>();

	private List<DiagramViewListener> viewListeners = new ArrayList<>();

	/**
	 * Created in initFrameAndGrid; getFrameX, getWidth, notifyChanged and updateBounds dereference
	 * it, so they need a diagram to have been attached first.
	 */
	private DiagramFrameFigure diagramFrame = null;
	/**
	 * Starts as the union of the diagram's elements and is widened by updateBounds; isInDiagram
	 * returns false while it is null.
	 */
	private Bounds diagramBounds = null;
	/**
	 * Created once and reused across later initFrameAndGrid calls; its depth is copied from the
	 * frame.
	 */
	private GridFigure grid = null;
	private boolean editable = false;
	/**
	 * Together with active, decides the enabled state given to most node figures when createView
	 * builds them; changing either does not touch figures that already exist.
	 */
	protected boolean showFrames = true;
	protected boolean active;
	/**
	 * Number of registerView calls not yet matched by unregisterView; only the transitions to 1
	 * and back to 0 touch the registry.
	 */
	private int openCount = 0;

	private Tool tool;

	// The diagram for which this view is a presentation of.
	// In terms of the model.
	protected UMLDiagram diagram;

	/**
	 * temporary list used to update the bounds for a single presentation
	 */
	protected List<DiagramElement> pendingPresentations= new ArrayList<DiagramElement>(1);

	/**
	 * Leaves diagram, frame and grid null; attachDiagram must follow before the frame-based
	 * getters or model events are used.
	 */
	public DiagramView(){
		diagramChangeEvent = new DiagramViewEvent(this);
	}

	/**
	 * Builds the complete view at once through attachDiagram, so the frame, grid and all figures
	 * exist when the constructor returns.
	 */
	public DiagramView(UMLDiagram diagram){
		this.attachDiagram(diagram);
	}

	public Tool getTool() {
		return tool;
	}

	/**
	 * Detaches the current tool before attaching the new one, so at most one tool is attached
	 * through this method. Passing null only detaches, which dispose relies on. Passing the same
	 * tool detaches and reattaches it.
	 */
	public void setTool(Tool tool) {
		if (this.tool != null) {
			this.tool.detach(this);
			this.tool = null;
		}
		if (tool != null) {
			tool.attach(this);
		}
		this.tool = tool;
	}
	
	/**
	 * The diagram must be set before initFrameAndGrid, which reads its elements and presentations.
	 * A fresh event object is made here because the single-argument constructor does not create
	 * one.
	 */
	public void attachDiagram(UMLDiagram diag) {
		diagramChangeEvent = new DiagramViewEvent(this);
		setDiagram(diag);
		setModel(diag);
		initFrameAndGrid();
	}
	
	public boolean hasFrame() {
		return diagramFrame != null;
	}

	// Sets the diagram of the View
	public void setDiagram(UMLDiagram diagram) {
		this.diagram = diagram;
	}

	/**
	 * Identity comparison, not equals, matching the identity checks used against the diagram
	 * elsewhere in this class.
	 */
	public boolean isOwnedBy(UMLDiagram diagram) {
		return this.diagram == diagram;
	}

	/**
	 * beginUpdate, endUpdate and update do nothing in this class.
	 */
	public void beginUpdate() {
	}

	public void endUpdate() {

	}

	public void update() {

	}



	/**
	 * Returns null when no view is registered for the diagram.
	 */
	public static DiagramView findView(UMLDiagram diagram) {
		return viewsByDiagram.get(diagram);
	}

	/**
	 * Only the first open (count 0 to 1) puts this view in the map, replacing any view already
	 * stored for the diagram. Example: register, register, unregister leaves the count at 1, so
	 * the entry stays.
	 */
	public void registerView() {
		++openCount;
		if (openCount == 1) {
			viewsByDiagram.put(diagram, this);
		}
	}

	/**
	 * The map entry is removed only when the count comes back to zero, and only while it is this
	 * view.
	 */
	public void unregisterView() {
		--openCount;
		if (openCount == 0) {
			viewsByDiagram.remove(diagram, this);
		}
	}

	/**
	 * For each change, removal targets are dropped from the presentations being measured, and
	 * every change is routed to the add or remove handler. The bounds are then grown by the
	 * remaining presentations. Depth reordering and listener notification happen only if some
	 * presentation remains or a handler asked for a refresh.
	 */
	public void modelChanged(ModelEvent event) {
		ModelChange[] changes = event.getChanges();
		// Only presentations that belong to this diagram survive toPresentations, each listed
		// once.
		List<Presentation> visibles = toPresentations(event.getViews());

		boolean needDiagramViewRefresh = false;
		if (changes != null) {

			for (int i = 0; i < changes.length; i++) {
				// Code 2 is the one handleChange routes to handleRemoval.
				final int operation = changes[i].getOperation();
				// removed elements do not take part in the bounds update
				if (operation == 2) {
					// toPresentations already removed duplicates, so a single remove takes the
					// target out completely.
					Object o = changes[i].getTarget();
					if (visibles.contains(o))
						visibles.remove(o);
				}
				// Uses |= rather than ||, so handleChange runs for every change even after one has
				// already asked for a refresh.
				needDiagramViewRefresh |= handleChange(changes[i]);

			}
		}

		// Copies into a DiagramElement list; this works because presentations are DiagramElements,
		// as addPresentation also relies on.
		List<DiagramElement> changedElements = Arrays.asList(Iterables.toArray(visibles, DiagramElement.class));
		// Runs even when the list is empty; in that case only the grid area is reset.
		updateBounds(changedElements);
		if (!changedElements.isEmpty() || needDiagramViewRefresh) {
			updateSelectionDepth();
			fireDiagramViewChanged();
		}
	}

	/**
	 * Skips objects that are not ViewElements and parentless views without a presentation, but
	 * throws for a parented view without one. Two views whose models return the same presentation
	 * produce a single entry, because of the contains check.
	 */
	private List<Presentation> toPresentations(Collection<View> visibles) {
		List<Presentation> result = new ArrayList<>();
		for (Object o : visibles) {
			if (!(o instanceof ViewElement)) {
				continue;
			}
			Presentation p = getPresentation((View) o);
			if (p == null) {
				if (((ViewElement) o).getParentView() == null) {
					// views without a parent are skipped
					continue;
				} else {
					throw new IllegalStateException(
					        "Presentation is not found in ViewElement : "
							+ o);	
				}
			}
			if (p.getDiagram() == diagram && !result.contains(p)) {
				result.add(p);
			}
		}
		return result;
	}

	/**
	 * Returns null for views that are not ViewElements and for models that are not
	 * PresentationModel, including a null model.
	 */
	private Presentation getPresentation(View view) {
		if (view instanceof ViewElement) {
			Object model = ((ViewElement) view).getModel();
			if (model instanceof PresentationModel) {
				return ((PresentationModel) model).getPresentation();
			}
		}
		return null;
	}


	/**
	 * Code 0 goes to the addition handler and code 2 to the removal handler. Any other code is
	 * ignored and asks for no refresh.
	 */
	private boolean handleChange(ModelChange change) {
		switch (change.getOperation()) {
		case 0:
			return handleAddition(change);
		case 2:
			return handleRemoval(change);

		}
		return false;
	}

	/**
	 * Removes the figures that is removed from the model
	 * 
	 * @param evt
	 * @return true if it has to refresh diagram views
	 */
	private boolean handleRemoval(ModelChange evt) {
		// Targets that are not presentations, such as plain model elements, remove nothing and
		// request no refresh.
		if (evt.getTarget() instanceof Presentation) {
			return removePresentation((Presentation) evt.getTarget());
		} else {
			return false;
		}
	}

	// Handles an added presentation or model element
	private boolean handleAddition(ModelChange evt) {
		Object newModel = evt.getTarget();
		if (newModel instanceof Presentation) {
			Presentation p = (Presentation) newModel;
			if (p.getDiagram() == diagram) {
				DiagramPane pane = Workspace.current.getActiveDiagramPane();
				ViewElement view = addPresentation(p);
				if (pane != null && pane.getDiagram() == diagram) {
					SelectionController ownController = pane.getController();
					if (ownController != null) {
						// Frame figures are added but never auto-selected.
						if (view != null && !(view instanceof FrameFigure)) {
							// select the new view
							ownController.select(Collections.singletonList(view));
						}
					}
				}
				return true;
			}
		} else if (newModel instanceof NamedElement) {
			DiagramPane pane = Workspace.current.getActiveDiagramPane();			
			if (pane != null) {
				SelectionController ownController = pane.getController();
				if (ownController != null) {
					if (pane.getDiagram() == diagram) {
						// Iterables.filter keeps only the NodeView instances among the pane's
						// views.
						Iterable<NodeView> nodeElements = Iterables
								.filter(Arrays.asList(pane.getViews()),
										NodeView.class);

						List<NodeView> toSelect = new ArrayList<NodeView>();
						for (NodeView n : nodeElements) {
							if (n.getModel() instanceof PresentationModel) {
								// A node matches when its presentation model refers to the very
								// same element object and the node can be selected.
								if (((PresentationModel) n.getModel()).getModelElement() == newModel && n.isSelectable()) {
									toSelect.add(n);
								}
							}
						}
						
						if (!toSelect.isEmpty()) {
							// The views about to be selected are taken out of the list first, so
							// only the other views are cleared before select is called with the
							// new set.
							List<View> selection = pane.getController().getSelection();
							selection.removeAll(toSelect);
							for (View n : selection) {
								n.setSelected(false);
							}
							pane.getController().select(toSelect);
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Manages Presentation addition
	 * 
	 * @param presentation
	 * @return the created view, or null if none was created
	 */
	protected ViewElement addPresentation(Presentation presentation) {
		ViewElement view = createView(presentation);
		if (view == null) {
			return null;
		}
		if (!(view instanceof FrameFigure)) {
			// Refresh runs with the figure enabled; the enabled state chosen in createView is
			// restored right afterwards.
			boolean oldEnabled = view.isEnabled();
			view.setEnabled(true);
			view.refresh();
			view.setEnabled(oldEnabled);
		}
		if (linkPresentations) {
			presentation.addView(view);
		}
		addSubview(view);
		// The shared one-element list lets updateBounds take a single presentation; removing it
		// afterwards keeps the list empty between calls.
		pendingPresentations.add(presentation);
		updateBounds(pendingPresentations);
		pendingPresentations.remove(presentation);
		return view;
	}

	/**
	 * Creates the view for the given presentation.
	 * 
	 * @param presentation
	 * @return the new view
	 */
	public ViewElement createView(final Presentation presentation) {
		return new PresentationSwitch<ViewElement>() {

			public ViewElement caseFramePresentation(FramePresentation presentation) {
				return new FrameFigure(presentation);
			}

			// Notes, text, object nodes, activity parameter nodes and accept-time-event actions
			// get flag 64; the other configured figures get 128.
			public ViewElement caseNotePresentation(NotePresentation presentation) {
				ViewElement figure = new NoteFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(64);
				return figure;
			}

			public ViewElement caseNoteAnchorPresentation(NoteAnchorPresentation presentation) {
				return new NoteAnchorFigure(presentation);
			}

			public ViewElement casePackagePresentation(PackagePresentation presentation) {
				ViewElement figure = new PackageFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseModelPresentation(ModelPresentation presentation) {
				ViewElement figure = new ModelFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			// A classifier whose model type is a Behavior gets a BehaviorFigure; all others go
			// through the overridable newClassifierFigure.
			public ViewElement caseClassifierPresentation(ClassifierPresentation presentation) {
				ViewElement figure = PresentationUtil.isOfModelType(presentation, Behavior.class) ? new BehaviorFigure(
						presentation) : newClassifierFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement casePrimitiveTypePresentation(PrimitiveTypePresentation presentation) {
				ViewElement figure = new PrimitiveTypeFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseEnumerationPresentation(EnumerationPresentation presentation) {
				ViewElement figure = new EnumerationFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseDataTypePresentation(DataTypePresentation presentation) {
				ViewElement figure = new DataTypeFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseUseCasePresentation(UseCasePresentation presentation) {
				ViewElement figure = new UseCaseFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseAssociationPresentation(AssociationPresentation presentation) {
				ViewElement figure = new AssociationFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseRealizationPresentation(RealizationPresentation presentation) {
				return new RealizationFigure(presentation);
			}

			public ViewElement caseUsagePresentation(UsagePresentation presentation) {
				return new UsageFigure(presentation);
			}

			public ViewElement caseDependencyPresentation(DependencyPresentation presentation) {
				return new DependencyFigure(presentation);
			}

			public ViewElement caseTemplateBindingPresentation(TemplateBindingPresentation presentation) {
				return new TemplateBindingFigure(presentation);
			}

			public ViewElement caseGeneralizationPresentation(GeneralizationPresentation presentation) {
				return new GeneralizationFigure(presentation);
			}

			public ViewElement caseInstanceSpecificationPresentation(InstanceSpecificationPresentation presentation) {
				ViewElement figure = newInstanceSpecificationFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseInstanceSpecificationLinkPresentation(InstanceSpecificationLinkPresentation presentation) {
				return new InstanceSpecificationLinkFigure(presentation);
			}

			public ViewElement caseIncludePresentation(IncludePresentation presentation) {
				return new IncludeFigure(presentation);
			}

			public ViewElement caseExtendPresentation(ExtendPresentation presentation) {
				return new ExtendFigure(presentation);
			}

			public ViewElement caseContainmentPresentation(ContainmentPresentation presentation) {
				return new ContainmentFigure(presentation);
			}

			public ViewElement caseAssociationClassPresentation(AssociationClassPresentation presentation) {
				ViewElement figure = new AssociationClassFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseAssociationClassAnchorPresentation(AssociationClassAnchorPresentation presentation) {
				return new AssociationClassAnchorFigure(presentation);
			}

			public ViewElement caseInitialStatePresentation(InitialStatePresentation presentation) {
				return new InitialStateFigure(presentation);
			}

			public ViewElement caseJunctionPointPresentation(JunctionPointPresentation presentation) {
				return new JunctionPointFigure(presentation);
			}

			public ViewElement caseChoicePresentation(ChoicePresentation presentation) {
				return new ChoiceFigure(presentation);
			}

			public ViewElement caseFinalStatePresentation(FinalStatePresentation presentation) {
				return new FinalStateFigure(presentation);
			}

			public ViewElement caseShallowHistoryPresentation(ShallowHistoryPresentation presentation) {
				return new ShallowHistoryFigure(presentation);
			}

			public ViewElement caseDeepHistoryPresentation(DeepHistoryPresentation presentation) {
				return new DeepHistoryFigure(presentation);
			}

			// Fork and join presentations both produce a ForkJoinFigure.
			public ViewElement caseForkPresentation(ForkPresentation presentation) {
				return new ForkJoinFigure(presentation);
			}

			public ViewElement caseEntryPointPresentation(EntryPointPresentation presentation) {
				ViewElement figure = new EntryPointFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseStatePresentation(StatePresentation presentation) {
				ViewElement figure = new StateFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseSubmachineStatePresentation(SubmachineStatePresentation presentation) {
				ViewElement figure = new SubmachineStateFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseTransitionPresentation(TransitionPresentation presentation) {
				ViewElement figure = new TransitionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseJoinPresentation(JoinPresentation presentation) {
				return new ForkJoinFigure(presentation);
			}

			public ViewElement caseExitPointPresentation(ExitPointPresentation presentation) {
				ViewElement figure = new ExitPointFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			// The part figure is added straight away, so it precedes the lifeline figure in
			// subview order. Only the returned figure goes through addPresentation's refresh,
			// linking and bounds steps.
			public ViewElement caseLifelinePresentation(LifelinePresentation presentation) {
				// the lifeline part is added here; the returned figure is added by the caller
				LifelinePartFigure part = new LifelinePartFigure(presentation);
				addSubview(part);
				ViewElement figure = new LifelineFigure(presentation);				
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseObjectPresentation(ObjectPresentation presentation) {
				ViewElement figure = new ObjectFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseSequenceMessagePresentation(SequenceMessagePresentation presentation) {
				ViewElement figure = new SequenceMessageFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseCommunicationMessagePresentation(CommunicationMessagePresentation presentation) {
				ViewElement figure = new CommunicationMessageFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseSequenceMessageEndPresentation(SequenceMessageEndPresentation presentation) {
				return new SequenceMessageEndFigure(presentation);
			}

			public ViewElement caseSequenceDestructionPresentation(SequenceDestructionPresentation presentation) {
				ViewElement figure = new SequenceDestructionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseCombinedFragmentPresentation(CombinedFragmentPresentation presentation) {
				return new CombinedFragmentFigure(presentation);
			}

			public ViewElement caseStateInvariantPresentation(StateInvariantPresentation presentation) {
				return new StateInvariantFigure(presentation);
			}

			public ViewElement caseInteractionUsePresentation(InteractionUsePresentation presentation) {
				return new InteractionUseFigure(presentation);
			}

			public ViewElement caseTextPresentation(TextPresentation presentation) {
				ViewElement figure = new TextFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(64);
				return figure;
			}

			public ViewElement caseDurationConstraintPresentation(DurationConstraintPresentation presentation) {
				return new DurationConstraintFigure(presentation);
			}

			public ViewElement caseTimeConstraintPresentation(TimeConstraintPresentation presentation) {
				return new TimeConstraintFigure(presentation);
			}

			// As with lifelines, the lane is added here before the returned partition figure, and
			// the lane skips the refresh and linking done in addPresentation.
			public ViewElement caseActivityPartitionPresentation(ActivityPartitionPresentation presentation) {
				ActivityPartitionLaneFigure lane = new ActivityPartitionLaneFigure(presentation);
				addSubview(lane);
				ViewElement figure = new ActivityPartitionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseInitialNodePresentation(InitialNodePresentation presentation) {
				return new InitialNodeFigure(presentation);
			}

			public ViewElement caseActionPresentation(ActionPresentation presentation) {
				ViewElement figure = new ActionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseCallBehaviorActionPresentation(CallBehaviorActionPresentation presentation) {
				ViewElement figure = new CallBehaviorActionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseActivityFinalNodePresentation(ActivityFinalNodePresentation presentation) {
				return new ActivityFinalNodeFigure(presentation);
			}

			public ViewElement caseFlowFinalNodePresentation(FlowFinalNodePresentation presentation) {
				return new FlowFinalNodeFigure(presentation);
			}

			public ViewElement caseControlFlowPresentation(ControlFlowPresentation presentation) {
				return new ControlFlowFigure(presentation);
			}

			public ViewElement caseObjectFlowPresentation(ObjectFlowPresentation presentation) {
				return new ObjectFlowFigure(presentation);
			}

			public ViewElement caseActivityEdgePresentation(ActivityEdgePresentation presentation) {
				return new ActivityEdgeFigure(presentation);
			}

			public ViewElement caseMergeNodePresentation(MergeNodePresentation presentation) {
				return new MergeNodeFigure(presentation);
			}

			public ViewElement caseDecisionNodePresentation(DecisionNodePresentation presentation) {
				return new DecisionNodeFigure(presentation);
			}

			public ViewElement caseForkNodePresentation(ForkNodePresentation presentation) {
				return new ForkNodeFigure(presentation);
			}

			public ViewElement caseJoinNodePresentation(JoinNodePresentation presentation) {
				return new JoinNodeFigure(presentation);
			}

			public ViewElement caseInputPinPresentation(InputPinPresentation presentation) {
				return new InputPinFigure(presentation);
			}

			public ViewElement caseOutputPinPresentation(OutputPinPresentation presentation) {
				return new OutputPinFigure(presentation);
			}

			public ViewElement caseObjectNodePresentation(ObjectNodePresentation presentation) {
				ViewElement figure = new ObjectNodeFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(64);
				return figure;
			}

			public ViewElement caseActivityParameterNodePresentation(ActivityParameterNodePresentation presentation) {
				ViewElement figure = new ActivityParameterNodeFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(64);
				return figure;
			}

			public ViewElement caseSendSignalActionPresentation(SendSignalActionPresentation presentation) {
				ViewElement figure = new SendSignalActionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseAcceptEventActionPresentation(AcceptEventActionPresentation presentation) {
				ViewElement figure = new AcceptEventActionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseAcceptTimeEventActionPresentation(AcceptTimeEventActionPresentation presentation) {
				ViewElement figure = new AcceptTimeEventActionFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(64);
				return figure;
			}

			public ViewElement caseRectPresentation(RectPresentation presentation) {
				// Calling equals on the literal also covers a null shape, which falls through to
				// RectFigure.
				if ("oval".equals(PresentationStyles.getShape(presentation))) {
					return new OvalFigure(presentation);
				} else {
					return new RectFigure(presentation);
				}
			}

			public ViewElement caseLinePresentation(LinePresentation presentation) {
				return new LineFigure(presentation);
			}

			public ViewElement casePolyLinePresentation(PolyLinePresentation presentation) {
				return new PolyLineFigure(presentation);
			}

			public ViewElement caseImagePresentation(ImagePresentation presentation) {
				return new ImageNodeFigure(presentation);
			}

			// Parts are built through the overridable newPartFigure and, unlike ports, keep their
			// default enabled state and flags.
			public ViewElement casePartPresentation(PartPresentation presentation) {				
				return newPartFigure(presentation);
			}

			public ViewElement casePortPresentation(PortPresentation presentation) {
				ViewElement figure = newPortFigure(presentation);
				figure.setEnabled(showFrames && active);
				figure.setFlags(128);
				return figure;
			}

			public ViewElement caseConnectorPresentation(ConnectorPresentation presentation) {								
				// The figure class depends on the kind of diagram holding the connector, not on
				// the connector itself.
				if (presentation.getDiagram() instanceof UMLCommunicationDiagram) {
					// connector in communication diagram
					return new CommunicationConnectorFigure(presentation);
				} else {
					// connector in other diagrams
					return new ConnectorFigure(presentation);
				}
			}

			public ViewElement caseInformationFlowPresentation(InformationFlowPresentation presentation) {
				return new InformationFlowFigure(presentation);
			}

		}.doSwitch(presentation);
	}


	/**
	 * Creates the port view through {@link #createPortShape(PortPresentation)}
	 * and sets its enabled state and flags.
	 * 
	 * @param p
	 *            port representation requiring an associated View
	 * @return the requested View object complete
	 */
	protected ViewElement createPortView(PortPresentation p) {
		ViewElement view = createPortShape(p);
		view.setEnabled(showFrames && active);
		view.setFlags(128);
		return view;
	}

	/**
	 * Creates the port view to be bound with the presentation. Returns null
	 * unless overridden.
	 * 
	 * @param port
	 * @return figure to be added to this view
	 */
	protected ViewElement createPortShape(PortPresentation port) {
		return null;
	}

	/**
	 * Adds a representation of a part and sets its enabled state and flags.
	 * 
	 * @param part
	 *            part model to be considered
	 * @return a new view related with the parameter
	 */
	protected ViewElement createPartView(PartPresentation part) {
		// Unlike createView's part case, this also applies the enabled state and flag 128 to the
		// shape.
		ViewElement view = createPartShape(part);
		view.setEnabled(showFrames && active);
		view.setFlags(128);		
		return view;
	}

	/**
	 * Returns the part view without setting its enabled state or flags.
	 * 
	 * @param part
	 * @return figure
	 */
	protected ViewElement createPartShape(PartPresentation part) {
		return newPartFigure(part);
	}

	/**
	 * @param presentation
	 * @return true if any view has been removed.
	 */
	private boolean removePresentation(Presentation presentation) {
		List<ViewElement> removables = (List) findViews(presentation);
		if (removables != null && !removables.isEmpty()) {
			for (ViewElement view : removables) {
				view.release();
				removeSubview(view);
				if (linkPresentations) {
					presentation.removeView(view);
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Removes the frame and the grid and unlinks all views from their
	 * presentations.
	 */
	public void removeAllViews() {
		if (diagramFrame != null) {
			diagramFrame.release();
			removeSubview(diagramFrame);
		}
		if (grid != null) {
			grid.release();
			removeSubview(grid);
		}

		List<View> subviews = getSubviews();
		for (int i = 0; i < subviews.size(); i++) {
			View view = subviews.get(i);

			if (view instanceof ViewElement) {
				// The cast requires every ViewElement subview to have a PresentationModel or null
				// as its model.
				PresentationModel model = (PresentationModel) view
						.getModel();
				if (model != null) {
					final Presentation presentation = model.getPresentation();

					if (presentation != null) {
						if (linkPresentations) {
							presentation.removeView((ModelView) view);
						}
						model.setPresentation(null);
						view.setModel(null);
					}
				}
			}

		}
	}

	/**
	 * Matches by identity on the presentation, so every figure built for that presentation object
	 * is returned. Each ViewElement must have a PresentationModel model for the cast and call to
	 * succeed.
	 */
	protected List<View> findViews(Presentation presentation) {
		List<View> removables = new ArrayList<View>();
		List<View> subviews = getSubviews();
		for (int i = 0; i < subviews.size(); i++) {
			View view = subviews.get(i);
			if (view instanceof ViewElement
					&& presentation == ((PresentationModel) view
							.getModel()).getPresentation()) {
				removables.add(view);
			}
		}
		return removables;
	}

	/**
	 * Creates the diagram frame and the grid and loads the presentations of
	 * the diagram.
	 */
	public void initFrameAndGrid() {

		// A null first argument means the union covers only the diagram's elements.
		diagramBounds = BoundsUtil.union(null, diagram.getDiagramElements());

		diagramFrame = new DiagramFrameFigure(diagramBounds);
		diagramFrame.setFrameStyle((byte) 6);
		diagramFrame.setSelectable(false);

		// the frame is kept at the top depth
		diagramFrame.setDepth(Integer.MAX_VALUE);
		diagramFrame.setResizable(false);

		// Without loaded preferences the frame keeps its default visibility.
		if (AppPreferences.instance != null) {
			boolean visibility = AppPreferences.instance
					.getBoolean("basic.diagram_frame_visibility");
			diagramFrame.setVisible(visibility);
			
		}
		addSubview(diagramFrame);
		// A grid that already exists is kept as it is, so calling attachDiagram again does not add
		// a second one.
		if (grid == null) {
			grid = new GridFigure();
			grid.setGridStyle(1);
			// The grid shares the frame's depth, Integer.MAX_VALUE.
			grid.setDepth(diagramFrame.getDepth());
			updateGridBounds();
			addSubview(grid);
		}

		loadDiagramElements(diagram);
		
		updateSelectionDepth();
	}

	/**
	 * Loads all the presentations into a view.
	 * 
	 * @param diagram
	 */
	private void loadDiagramElements(UMLDiagram diagram) {
		List<Presentation> presentations = diagram.getPresentations();

		for (int i = 0; i < presentations.size(); i++) {
			Presentation presentation = presentations.get(i);

			if (presentation.getDiagram() == null
					&& presentation.getModelElement() == null) {
				// If both the diagram and the model element are null
				diagram.removePresentation(presentation);

				// the list shrank, so the same index is visited again
				i--;
			} else {
				addPresentation(presentation);
			}
		}
	}

	public void addViewListener(DiagramViewListener listener) {
		viewListeners.add(listener);
	}

	public void removeViewListener(DiagramViewListener listener) {
		viewListeners.remove(listener);
	}

	/**
	 * Synchronized on this view. The index loop reads the size each pass: a listener added during
	 * notification is also called, while one that removes itself shifts the next listener into its
	 * index, and that listener is skipped this round.
	 */
	public synchronized void notifyDiagramViewChanged(DiagramViewEvent evt) {
		for (int i = 0; i < viewListeners.size(); i++) {
			viewListeners.get(i).diagramViewChanged(evt);
		}
	}

	/**
	 * A single event object is reused for every notification; it is created in the constructor or
	 * in attachDiagram.
	 */
	private DiagramViewEvent diagramChangeEvent;
	/**
	 * Ignores both arguments and only re-applies the frame-visibility preference to the existing
	 * frame.
	 */
	public void notifyChanged(Notifier n, Object o) {
		if (AppPreferences.instance != null) {
			boolean visibility = AppPreferences.instance
					.getBoolean("basic.diagram_frame_visibility");
			diagramFrame.setVisible(visibility);	
		}
	}

	/**
	 * These four getters report the frame's geometry, not the raw diagram bounds.
	 */
	public double getFrameX() {
		return diagramFrame.getFrameX();
	}

	public double getFrameY() {
		return diagramFrame.getFrameY();
	}

	public double getWidth() {
		return diagramFrame.getWidth();
	}

	public double getHeight() {
		return diagramFrame.getHeight();
	}

	/**
	 * Combines the current bounds with the elements' bounds through BoundsUtil.union and applies
	 * the result to the frame. Nothing here shrinks the bounds when elements go away. The grid
	 * area is reset even for an empty list.
	 */
	public void updateBounds(List<DiagramElement> elements) {
		if (elements.size() > 0) {
			diagramBounds = BoundsUtil.union(diagramBounds,
					elements);

			diagramFrame.setBounds(diagramBounds);
		}
		updateGridBounds();
	}

	/**
	 * Reads the grid visibility preference on each call; it needs both the preferences and the
	 * grid to exist.
	 */
	public void updateGridVisibility() {
		boolean visible = AppPreferences.instance
				.getBoolean("grid.diagram_visibility");

		grid.setVisible(visible);
	}

	public void updateGridBounds() {
		grid.setArea(diagramBounds);
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Only stores the flag; it affects figures created afterwards by createView.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean getEditable() {
		return editable;
	}
	
	/**
	 * Overrides the enabled state of every ViewElement subview, replacing the showFrames && active
	 * value chosen at creation.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;

		List<View> subviews = getSubviews();
		for (int i = 0; i < subviews.size(); i++) {
			View view = subviews.get(i);

			if (view instanceof ViewElement) {
				((ViewElement) view).setEnabled(editable);
			}
		}
	}

	public void setShowFrames(boolean showFrames) {
		this.showFrames = showFrames;
	}

	public boolean isShowFrames() {
		return this.showFrames;
	}

	// Returns the lowest depth among the subviews of the current DiagramView
	public int getMinDepth() {
		return findMinDepth(getSubviews());
	}

	protected int findMinDepth(List<View> subviews) {
		int min = Integer.MAX_VALUE;

		for (int i = 0; i < subviews.size(); i++) {
			min = Math.min(min, subviews.get(i).getDepth());
		}

		return min;
	}

	/**
	 * With an empty array this yields Integer.MIN_VALUE.
	 */
	protected int findMaxDepth(View[] subviews) {
		int max = Integer.MIN_VALUE;

		for (int i = 0; i < subviews.length; i++) {
			max = Math.max(max, subviews[i].getDepth());
		}

		return max;
	}

	public View getFrame() {
		return diagramFrame;
	}

	/**
	 * Returns false when no bounds are known yet. Empty bounds count as inside without any check.
	 * Otherwise containment is tested with a temporary frame figure built on the current diagram
	 * bounds.
	 */
	public boolean isInDiagram(Bounds bounds) {
		if (diagramBounds == null) {
			return false;
		}	
		DiagramFrameFigure frame = new DiagramFrameFigure(diagramBounds);
		if (!bounds.isEmpty()) {
			if (!frame.contains(bounds)) {
				return false;
			}
		}

		return true;
	}

	public GridFigure getGrid() {
		return (grid);
	}

	public void setGrid(GridFigure grid) {
		this.grid = grid;
	}

	public Bounds getDiagramBounds() {
		return diagramBounds;
	}

	public void setDiagramBounds(Bounds diagramBounds) {
		this.diagramBounds = diagramBounds;
	}

	/**
	 * Calls getSubviews on every iteration; the result is a new list holding only the ViewElement
	 * subviews, in subview order.
	 */
	protected List<View> getViewElements() {
		List<View> result = new ArrayList<View>();
		for (int i = 0; i < getSubviews().size(); i++) {
			View view = getSubviews().get(i);
			if (view instanceof ViewElement) {
				result.add(view);
			}
		}
		return result;
	}

	@Override
	public void subviewChanged(View subview) {
		super.subviewChanged(subview);
	}

	/**
	 * Tears down figures while the diagram and model are still set, then clears the diagram, model
	 * and tool. The static registry is not touched; unregisterView is a separate call.
	 */
	public void dispose() {
		removeAllViews();
		release();
		setDiagram(null);
		setModel(null);
		setTool(null);
	}

	/**
	 * These factory methods are the override points createView uses for ports, parts, classifiers
	 * and instance specifications.
	 */
	protected PortFigure newPortFigure(PortPresentation presentation) {		
		return new PortFigure(presentation);
	}

	protected PartFigure newPartFigure(PartPresentation presentation) {
		return new PartFigure(presentation);
	}

	protected ClassifierFigure newClassifierFigure(ClassifierPresentation classifierPresentation) {
		return new ClassifierFigure(classifierPresentation);
	}

	protected InstanceSpecificationFigure newInstanceSpecificationFigure(
			InstanceSpecificationPresentation instSpecPresentation) {
		return new InstanceSpecificationFigure(instSpecPresentation);
	}

	/**
	 * Uses subview order. When the section is not a subview, indexOf gives -1 and the result is
	 * empty. Example: [S1, X, section, S2] yields [S1].
	 */
	public List<SectionFigure> getSectionsBefore(SectionFigure section) {
		List<SectionFigure> sections = new ArrayList<SectionFigure>();
		int index = subviewList.indexOf(section);
		for (int i = 0; i < index; i++) {
			Object view = subviewList.get(i);
			if (view instanceof SectionFigure) {
				sections.add((SectionFigure) view);
			}
		}
		return sections;
	}

	/**
	 * Walks the same prefix as getSectionsBefore. Views with a null model are skipped, and other
	 * models must be PresentationModel for the cast.
	 */
	public List<RectPresentation> getRectPresentationsBefore(SectionFigure section) {
		List<RectPresentation> rects = new ArrayList<RectPresentation>();
		int index = subviewList.indexOf(section);
		for (int i = 0; i < index; i++) {
			Object view = subviewList.get(i);
			if (view instanceof View) {
				PresentationModel model = (PresentationModel) ((View) view)
						.getModel();
				if (model != null) {
					Presentation p = model.getPresentation();
					if (p instanceof RectPresentation) {
						rects.add((RectPresentation) p);
					}
				}
			}
		}
		return rects;
	}

	public void fireDiagramViewChanged() {
		notifyDiagramViewChanged(diagramChangeEvent);
	}

	/**
	 * With a null list, the threshold stays Integer.MAX_VALUE, so every SectionFigure is updated.
	 * Otherwise the threshold is the minimum depth of the given path presentations, and only
	 * sections at or below it are updated. Sections are collected before any updateDepth call, so
	 * depth changes made by those calls cannot change which sections are chosen.
	 */
	public void updateDepthOrder(List<Presentation> presentationList) {
		int depth=Integer.MAX_VALUE;
		if(presentationList!=null){
			List<PathPresentation> paths = presentationList.stream()
					.filter(element->{return element instanceof PathPresentation;})
					.map(element->{return (PathPresentation)element;})
					.collect(Collectors.toList());
			depth=PathPresentations.getMinDepth(paths);
		}
		
		final int finalDepth=depth;
		List<View> orderedElements = subviewList.stream()
				.filter(element->{return ((element instanceof SectionFigure));})
				.filter(element->{return (((SectionFigure)element).getDepth()<=finalDepth);})
				.collect(Collectors.toList());
				
		orderedElements
		.stream()
		.forEach(element->{
			((SectionFigure)element).updateDepth();
		});
	}


	/**
	 * Passing null makes updateDepthOrder refresh every SectionFigure.
	 */
	private void updateSelectionDepth() {
		updateDepthOrder(null);
	}
}
