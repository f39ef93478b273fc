/*
 * Holds the search screen's state as LiveData and turns UI input into loading work. The
 * constructor subscribes forever-observers: a change of typeFilter calls reload, and a change of
 * queryText cancels the previous searchJob and launches SearchQueryRunner. queryListener feeds
 * SearchView edits and submits into queryText, and setRecognizedText does the same for voice
 * results. reload empties modsList and launches LoadModsTask only for queries of three or more
 * characters. Item clicks reach itemListener, which posts an Action carrying an OpenDetailsAction
 * to actionEvent.
 */
package search;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import app.mods.data.ModRepository;

import com.soldavik.minecraft.mods.models.Mod;
import com.soldavik.minecraft.mods.models.Type;

import util.Utils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import action.Action;
import action.ActionType;

import base.LiveEvent;
import viewmodel.ModViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModel extends ModViewModel {

    @NonNull
    public final ModRepository repository;

    @NonNull
    public final MutableLiveData<List<Mod>> modsList;

    @NonNull
    public final MutableLiveData<Type> typeFilter;

    @NonNull
    public final MutableLiveData<String> queryText;

    @NonNull
    public final MutableLiveData<Integer> columnCount;

    @NonNull
    public final LiveEvent<Mod> selectedMod;

    @NonNull
    public final LiveEvent<Boolean> isLoading;

    @NonNull
    public final LiveEvent<Boolean> showSuggestions;

    @NonNull
    public final ReloadAction reloadAction;

    @NonNull
    public final SearchView.OnQueryTextListener queryListener;

    @NonNull
    public final Function1 itemListener;

    /**
     * The most recent coroutine launched by QueryChangeAction; it is null until the first
     * queryText value is delivered.
     */
    @Nullable
    public Job searchJob;

    @NonNull
    public final LiveEvent<Boolean> startVoiceSearch = new LiveEvent<>();

    @NonNull
    public final LiveEvent<Boolean> openMenu = new LiveEvent<>();

    @NonNull
    public final LiveEvent<Boolean> hideKeyboard = new LiveEvent<>();

    public SearchViewModel(@NonNull ModRepository repository, @NonNull Context context) {
        super(context);
        this.repository = repository;
        new MutableLiveData("");
        modsList = new MutableLiveData(new ArrayList());
        typeFilter = new MutableLiveData(Type.ADDONS);
        queryText = new MutableLiveData("");
        columnCount = new MutableLiveData(1);
        selectedMod = new LiveEvent();
        isLoading = new LiveEvent();
        showSuggestions = new LiveEvent();
        reloadAction = new ReloadAction();
        // observeForever delivers a LiveData's existing value at once. reload therefore already
        // runs here with Type.ADDONS, and QueryChangeAction runs on the next line with the empty
        // query. queryText must be assigned before this point because reload reads it.
        typeFilter.observeForever(new FunctionObserver(reloadAction));
        queryText.observeForever(new FunctionObserver(new QueryChangeAction()));
        queryListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                queryText.postValue(query);
                hideKeyboard.setValue(true);
                // Returning true marks the submit as handled, so SearchView performs no default
                // action for it.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Suggestions appear from three characters on: "abc" posts true and "ab" does not.
                // Nothing here ever posts false.
                if (query != null && query.length() != 0 && query.length() > 2) {
                    showSuggestions.postValue(true);
                }
                queryText.postValue(query);
                return false;
            }
        };
        itemListener = new ModClickAction();
    }

    @Override
    public void onCleared() {
        // A freshly built wrapper still removes the registered one, because FunctionObserver
        // equality follows the wrapped function.
        typeFilter.removeObserver(new FunctionObserver(reloadAction));
    }

    @Override
    public void reload() {
        error.postValue(false);
        actionText.setValue(null);
        List<Mod> list = modsList.getValue();
        if (list != null) {
            // Clears the list instance held by modsList in place. The next line reposts that same
            // instance so observers see it empty.
            list.clear();
        }
        modsList.postValue(modsList.getValue());
        String query = queryText.getValue();
        // Short queries stop here with the emptied list; for "ab" (length 2) no LoadModsTask is
        // launched.
        if (query == null || query.length() == 0 || query.length() < 3) {
            modsList.postValue(modsList.getValue());
        } else {
            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadModsTask(this, null));
        }
    }

    /**
     * The argument is a pixel width that is converted to dp. Above 680 dp two columns are used and
     * otherwise one, so 700 dp gives 2 and exactly 680 gives 1. A null argument leaves columnCount
     * unchanged.
     */
    public void updateColumns(Integer num) {
        if (num != null) {
            int value = num.intValue();
            int screenWidthDp = Utils.pxToDp(contextRef.get(), value);
            columnCount.postValue(screenWidthDp > 680 ? 2 : 1);
        }
    }

    /**
     * Recognized speech becomes the query; a cancelled or empty result changes nothing.
     */
    public void setRecognizedText(int resultCode, Intent data) {
        ArrayList<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (resultCode == Activity.RESULT_OK && results != null && !results.isEmpty()) {
            // setValue must run on the main thread and notifies observers synchronously, so
            // QueryChangeAction starts a new search before this method returns.
            queryText.setValue(results.get(0));
        }
    }

    /**
     * Bound to itemListener. It opens nothing itself; it posts an Action whose OpenDetailsAction
     * does the work when invoked.
     */
    private final class ModClickAction extends Lambda implements Function1 {

        public ModClickAction() {
            super(1);
        }

        @NonNull
        @Override
        public Object invoke(Object value) {
            Mod mod = (Mod) value;
            Intrinsics.checkNotNullParameter(mod, "it");
            actionEvent.postValue(new Action(ActionType.OPEN_DETAILS, new OpenDetailsAction(SearchViewModel.this, mod)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs for every queryText value, including empty and short ones. Unlike reload, it applies no
     * length check before launching SearchQueryRunner.
     */
    private final class QueryChangeAction extends Lambda implements Function1 {

        public QueryChangeAction() {
            super(1);
        }

        @NonNull
        @Override
        public Object invoke(Object value) {
            String query = (String) value;
            SearchViewModel viewModel = SearchViewModel.this;
            // The previous job receives cancel(null) before a new SearchQueryRunner is started.
            // searchJob then holds only the latest one.
            Job job = viewModel.searchJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            viewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SearchQueryRunner(viewModel, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Observer of typeFilter; the new Type value is checked only for null and otherwise ignored.
     */
    private final class ReloadAction extends Lambda implements Function1 {

        public ReloadAction() {
            super(1);
        }

        @NonNull
        @Override
        public final Object invoke(@NonNull Object value) {
            Intrinsics.checkNotNullParameter(value, "it");
            reload();
            return Unit.INSTANCE;
        }
    }
}
