/*
 * Fetches the evaluations from the server and shows them as a one-column list, opening the room
 * details screen when a row is tapped. setLayout inflates the view, builds the model and starts
 * the request. The model's callback then builds the adapter, attaches it and sets the click
 * handler, so the list stays empty until data arrives. A tap passes that row's RoomId to
 * RoomDetailsActivity under the extra key "RoomId".
 */
package cn.dalrabex.gary.my.roomevaluation.already;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseFragment;
import cn.dalrabex.gary.my.roomevaluation.already.adapter.AlreadyEvaluateAdapter;
import cn.dalrabex.gary.my.roomevaluation.already.bean.AlreadyEvaluate;
import cn.dalrabex.gary.my.roomevaluation.already.model.AlreadyEvaluateListener;
import cn.dalrabex.gary.my.roomevaluation.already.model.AlreadyEvaluateModel;
import cn.dalrabex.gary.my.roomevaluation.already.model.AlreadyEvaluateModelImpl;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;

import java.util.List;

public class AlreadyEvaluateFragment extends BaseFragment {
    RecyclerView recyclerView;
    List<AlreadyEvaluate> alreadyEvaluateList;
    AlreadyEvaluateAdapter alreadyEvaluateAdapter;
    private AlreadyEvaluateModel alreadyEvaluateModel;

    public AlreadyEvaluateFragment() {
    }

    @Override
    public View setLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_already_evaluate, null);
        // The model must exist before getAlreadyEvaluateList runs below, because that method calls
        // it; each call to setLayout starts a new request.
        alreadyEvaluateModel = new AlreadyEvaluateModelImpl(getActivity());
        recyclerView = (RecyclerView)view.findViewById(R.id.already_evaluate_rv);
        getAlreadyEvaluateList();
        return view;
    }

    /**
     * Left empty: lookup and list setup happen in setLayout and in the request callback.
     */
    @Override
    public void getview(View view) {

    }

    @Override
    public void setview() {

    }

    @Override
    public void onClick(View v) {

    }

    public void getAlreadyEvaluateList(){
        alreadyEvaluateModel.getAlreadyEvaluateLise(new AlreadyEvaluateListener() {
            @Override
            public void onSuccess(final List<AlreadyEvaluate> alreadyEvaluateList) {
                // The adapter is built only on success, so after an error the RecyclerView has no
                // adapter and shows nothing.
                alreadyEvaluateAdapter = new AlreadyEvaluateAdapter(alreadyEvaluateList,getActivity());
                // A span count of 1 with vertical orientation lays the rows out as a single
                // column.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),1);
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                recyclerView.setAdapter(alreadyEvaluateAdapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                alreadyEvaluateAdapter.setOnItemClickListener(new AlreadyEvaluateAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent(getActivity(), RoomDetailsActivity.class);
                        // Reads the callback's list, the same list the adapter shows, so pos
                        // indexes the tapped item; an item whose RoomId was never set sends 0.
                        intent.putExtra("RoomId", alreadyEvaluateList.get(pos).getRoomId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String responseData) {
                // The response can arrive after the fragment is detached, when getActivity() is
                // null, so no toast is shown then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), responseData, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
