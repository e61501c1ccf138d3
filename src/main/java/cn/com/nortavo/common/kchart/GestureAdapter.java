package cn.com.nortavo.common.kchart;

import java.util.List;

public class GestureAdapter extends ReferenceView.CoordinateScaleAdapter {
	/**
	 * Passed to DataUtils.format for every label; defaults to 3 and is changed through
	 * setKeepNums.
	 */
	private int mKeepNums = 3;
	
	@Override
	public String getXBottomScaleString(List chartDataList, int activePosition, int translateIndex, int gridIndex, int gridCount) {		
		return "";
	}

	
	@Override
	public String getYLeftScaleString(List chartDataList, int activePosition, int translateIndex, int gridIndex, int gridCount, boolean outSide) {
		// Without a chart or a focused view there is no range, so the label falls back to "0".
		if(mChartView == null)
			return "0";
		
		ViewContainer viewContainer = mChartView.getFocusedView();
		if(viewContainer == null)
			return "0";
		
		float[] rangeArray = viewContainer.calculateExtremeY();
		float min = rangeArray[0];
		float max = rangeArray[1]; 
		float range = max - min;
		
		String y = "";
		// With an outside axis and three grid lines, the middle label is pinned to "0.00" instead
		// of the midpoint.
		if( outSide && gridCount == 3 && gridIndex == 1 ){
			y = "0.00";
		}else{
			// Example: max 10, min 2, gridCount 5, gridIndex 1 gives 10 - 8 / 4 * 1 = 8.0.
			y = max - range / (gridCount - 1) * gridIndex + "";
		}
		y = DataUtils.format(y, mKeepNums, false);		
		return y;
	}

	@Override
	public String getYRightScaleString(List chartDataList, int activePosition, int translateIndex, int gridIndex, int gridCount, boolean outSide) {
		if(mChartView == null)
			return "0";
		
		ViewContainer viewContainer = mChartView.getFocusedView();
		if(viewContainer == null)
			return "0";
		
		float[] rangeArray = viewContainer.calculateExtremeY();
		float min = rangeArray[0];
		float max = rangeArray[1];
		float range =  max - min;
		
		// Same interpolation as the left axis, without the outside-axis override.
		String y = max - range / (gridCount - 1) * gridIndex + "";
		y = DataUtils.format(y, mKeepNums, false);
		
		return y;
	}
	public void setKeepNums(int nums){
		mKeepNums = nums;
	}

}
