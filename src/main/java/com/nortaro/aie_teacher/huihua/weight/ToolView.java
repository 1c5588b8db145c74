/*
 * Callers fill the pane through setPalettes, addBrush and setEraser, and pick a brush with
 * selectBrush. Taps on the two horizontal lists go into BehaviorSubjects, so a late subscriber
 * still gets the latest colour, brush, mask mode and insets; saveAction, a PublishSubject, reaches
 * only current subscribers. EventBus events arrive only while the view is attached. An EarseEvent
 * switches the brush stream between the eraser and the selected brush without changing selected,
 * and selectBrush ends erasing. The chosen brush's name is stored in BrushPreferences.
 */
package com.nortaro.aie_teacher.huihua.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.data.BrushPreferences;
import com.nortaro.aie_teacher.huihua.bean.BrushProp;
import com.nortaro.aie_teacher.huihua.bean.PaintingRelatedCons;
import com.nortaro.aie_teacher.huihua.event.EarseEvent;
import com.nortaro.aie_teacher.huihua.event.EarseResetEvent;
import com.nortaro.aie_teacher.huihua.features.editor.ColorAdapter;
import com.nortaro.aie_teacher.huihua.features.editor.MaskType;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.Brush;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.PaintBrush;
import com.nortaro.aie_teacher.huihua.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The editor's tool pane over the bottom of the page: the brushes and the colours. It tells the
 * editor what was picked through its streams, and how much of the page it covers (insetChanges).
 * The eraser button of the editor (EarseEvent) swaps the brush for the eraser and back.
 */
public class ToolView extends LinearLayout {

    /**
     * Set in the constructor through the app component; it is package-visible so
     * ToolView_MembersInjector can assign it.
     */
    @Inject
    BrushPreferences brushPreferences;

    private final BehaviorSubject<int[]> insets = BehaviorSubject.create();
    private final BehaviorSubject<Integer> color = BehaviorSubject.create();
    private final BehaviorSubject<Brush> brush = BehaviorSubject.create();
    private final PublishSubject<Void> saveAction = PublishSubject.create();
    private final BehaviorSubject<MaskType> maskMode = BehaviorSubject.create();

    private final List<Brush> brushes = new ArrayList<>();
    private final List<Integer> palette = new ArrayList<>();
    private final BrushAdapter brushAdapter = new BrushAdapter();
    private final RecyclerView colorList;
    private Brush eraser;
    private Brush selected;
    private boolean erasing;

    public ToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout preview in edit mode has no app component, so injection is skipped there.
        if (!isInEditMode()) {
            AppUtils.getAppComponent().inject(this);
        }
        // With attachToRoot set to true, the pane's views become children of this vertical
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_tool_pane, this, true);
        RecyclerView brushList = findViewById(R.id.rv_brushes);
        brushList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        brushList.setAdapter(brushAdapter);
        colorList = findViewById(R.id.rv_colors);
        colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // ColorAdapter's cells have no listener of their own: a tap on a cell picks its colour
        colorList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    // The adapter position equals the palette index because ColorAdapter is given
                    // the palette list itself. NO_POSITION comes up while the cell is being
                    // removed, and then nothing is emitted.
                    int position = colorList.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        color.onNext(palette.get(position));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when one object registers twice, and this check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * The pane lies over the page's bottom edge: its height is the bottom inset.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The array order is left, top, right, bottom. A value is sent on every size change, and
        // the subject keeps the latest one.
        insets.onNext(new int[]{0, 0, 0, h});
    }

    public Observable<int[]> insetChanges() {
        return insets;
    }

    public Observable<Integer> color() {
        return color;
    }

    public Observable<Brush> brush() {
        return brush;
    }

    public Observable<Void> saveAction() {
        return saveAction;
    }

    public Observable<MaskType> maskMode() {
        return maskMode;
    }

    public void setMaskType(MaskType maskType) {
        maskMode.onNext(maskType);
    }

    /**
     * The colours of every lightness set, the first one picked.
     */
    public void setPalettes() {
        palette.clear();
        // The sets are added in the order they are returned, so the colours of one set stay
        // together.
        for (List<Integer> set : PaintingRelatedCons.getLuminanceAllColors(getContext())) {
            palette.addAll(set);
        }
        colorList.setAdapter(new ColorAdapter(getContext(), palette));
        // An empty palette would make get(0) throw here.
        color.onNext(palette.get(0));
    }

    public void setEraser(Brush eraser) {
        this.eraser = eraser;
    }

    public Brush eraser() {
        return eraser;
    }

    /**
     * Adds the brush at the index, or at the end for -1.
     */
    public void addBrush(Brush brush, int index) {
        // An index greater than the list size makes List.add throw IndexOutOfBoundsException.
        if (index < 0) {
            brushes.add(brush);
        } else {
            brushes.add(index, brush);
        }
        brushAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the list itself; changes made through it show only after the next
     * notifyDataSetChanged from addBrush or selectBrush.
     */
    public List<Brush> brushes() {
        return brushes;
    }

    /**
     * Picks the brush (ending erasing), remembers it for the next time and shows its name and size.
     */
    public void selectBrush(Brush picked) {
        selected = picked;
        // An EarseResetEvent with 1 is posted only when erasing was on.
        if (erasing) {
            erasing = false;
            EventBus.getDefault().post(new EarseResetEvent(1));
        }
        brushPreferences.setLastBrushName(picked.getName());
        // Rebinding moves the highlight to the newly selected brush.
        brushAdapter.notifyDataSetChanged();
        brush.onNext(picked);
        // For example, a PaintBrush with relative size 0.35 shows "35%"; any other brush shows an
        // empty size.
        String size = picked instanceof PaintBrush ? Math.round(((PaintBrush) picked).getRelativeSize() * 100) + "%" : "";
        EventBus.getDefault().post(new BrushProp(picked.getDisplayName(), size));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarse(EarseEvent event) {
        // Any value other than 1 ends erasing. When no eraser is set, the selected brush is sent
        // again while erasing stays true. With nothing selected and erasing off, nothing is sent.
        erasing = event.getEarse() == 1;
        if (erasing && eraser != null) {
            brush.onNext(eraser);
        } else if (selected != null) {
            brush.onNext(selected);
        }
    }

    /**
     * An inner class, so binding can read brushes and selected directly.
     */
    class BrushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_brush, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Brush item = brushes.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.iv_brush_sample)).setImageResource(item.getSample());
            ((TextView) holder.itemView.findViewById(R.id.tv_brush_name)).setText(item.getDisplayName());
            // Compared by identity, so only the brush object passed to selectBrush is highlighted.
            holder.itemView.setSelected(item == selected);
            // The listener is replaced on every bind, so a recycled cell picks the brush now at
            // its position.
            holder.itemView.setOnClickListener(v -> selectBrush(item));
        }

        @Override
        public int getItemCount() {
            return brushes.size();
        }
    }
}
