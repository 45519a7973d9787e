package by.vallenex.maxline.adapter.spiner;

// Интерфейс, который должен будет реализовать адаптер, чтобы заполнять данными сгенерированные ViewHolder'ы
// Все биндер-методы должны иметь возвращаемое значение void и должный аннотированный в адаптере ViewType 

public interface TypeAdapterBinder {
    /**
     * Called for every row, including the first, disabled one.
     */
    void bindViewHolder(TypeAdapterHolders.POSTViewHolder holder, int position);
}
