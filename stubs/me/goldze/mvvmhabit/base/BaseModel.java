// Stand-in for MVVMHabit's BaseModel: the data layer a BaseViewModel may hold (LoginRepository extends it).
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }

    /** Called when the owning view model is cleared. */
    public void onCleared() {
    }
}
